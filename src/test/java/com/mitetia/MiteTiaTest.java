package com.mitetia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Cada teste roda o launcher numa JVM nova, dentro de uma pasta temporária. */
class MiteTiaTest {
    @TempDir
    Path dir;

    private String start(String... commands) throws Exception {
        Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        process.getOutputStream().write(String.join("\n", commands).getBytes());
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes());
    }

    private String config() throws Exception {
        return Files.readString(dir.resolve("config/blur_cords.json"));
    }

    @Test
    void startCreatesDefaultConfig() throws Exception {
        assertTrue(start().contains("[MiteTia] v1.1 | MC 26.1.2 | blurEnabled=true"));
        assertTrue(config().matches("(?s).*\"blurEnabled\": true,\\s*\"toggleKey\": 77.*"));
    }

    @Test
    void f3HidesSensitiveLinesAndShowsActiveBox() throws Exception {
        String out = start("join", "F3");
        assertTrue(out.contains("2,12 FFFF4444 *** MITETIA ***\ntext 2,22 FFFF4444 *** MITETIA ***\ntext 2,32 FFE0E0E0 Light"));
        assertTrue(out.contains("164,206 FFFF4444") && out.contains("2,208 FFFF6666 MITETIA: ATIVO\ntext 2,219 FFFFFFFF Pressione [M] para revelar"));
    }

    @Test
    void mWithF3OpenRevealsLinesAndIsReadAtNextStart() throws Exception {
        String out = start("join", "F3", "M");
        assertTrue(out.contains("Toggle! blurEnabled=false") && out.contains("2,12 FFE0E0E0 XYZ:") && out.contains("170,206 FF44FF44"));
        assertTrue(out.contains("MITETIA: LIBERADO\ntext 2,219 FFFFFFFF Pressione [M] para censurar"));
        assertTrue(config().contains("\"blurEnabled\": false") && start().contains("blurEnabled=false"));
    }

    @Test
    void mIsIgnoredWithF3ClosedOrBeforeJoin() throws Exception {
        assertFalse(start("join", "M", "F3").contains("Toggle!") || start("F3", "M").contains("Toggle!"));
    }

    @Test
    void unreadableConfigFallsBackToDefaults() throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("blur_cords.json"), "{ blurEnabled: ");
        assertTrue(start().matches("(?s).*Falha ao ler config, usando padrões.*blurEnabled=true.*"));
    }
}
