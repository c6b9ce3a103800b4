/*
 * Holds the mod's settings as a Gson-mapped singleton saved to blur_cords.json in the Fabric
 * config directory. load() replaces the instance from that file, or writes defaults when the file
 * is absent. toggleBlur() flips blurEnabled and saves straight away, so each toggle is written to
 * disk.
 */
package com.mitetia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiteTiaConfig {

    private static MiteTiaConfig INSTANCE;

    public static MiteTiaConfig get() {
        // Lazily creates defaults if called before load(); load() later replaces this instance, so
        // callers should not hold on to the reference.
        if (INSTANCE == null) INSTANCE = new MiteTiaConfig();
        return INSTANCE;
    }

    public boolean blurEnabled = true;
    public int toggleKey = InputConstants.KEY_M;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger LOGGER = LoggerFactory.getLogger("blur_cords");
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("blur_cords.json");

    public static MiteTiaConfig load() {
        if (CONFIG_PATH.toFile().exists()) {
            try (FileReader reader = new FileReader(CONFIG_PATH.toFile())) {
                // Fields absent from the JSON keep their declared defaults, because Gson uses the
                // no-argument constructor when one exists.
                INSTANCE = GSON.fromJson(reader, MiteTiaConfig.class);
                LOGGER.info("[MiteTia] Configuração carregada de {}", CONFIG_PATH);
            } catch (IOException | JsonParseException e) {
                LOGGER.error("[MiteTia] Falha ao ler config, usando padrões.", e);
                // A corrupt or unreadable file falls back to defaults without overwriting the file
                // on disk.
                INSTANCE = new MiteTiaConfig();
            }
        } else {
            LOGGER.info("[MiteTia] Nenhuma config encontrada, criando com padrões...");
            INSTANCE = new MiteTiaConfig();
            INSTANCE.save();
        }
        return INSTANCE;
    }

    public void save() {
        // Failures are only logged, so the in-memory value stays changed even when the write
        // fails.
        try (FileWriter writer = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(this, writer);
            LOGGER.info("[MiteTia] Configuração salva em {}", CONFIG_PATH);
        } catch (IOException e) {
            LOGGER.error("[MiteTia] Falha ao salvar config!", e);
        }
    }

    public void toggleBlur() {
        blurEnabled = !blurEnabled;
        save();
        LOGGER.info("[MiteTia] Modo MiteTia: {}", blurEnabled ? "ATIVO" : "DESATIVADO");
    }
}
