/*
 * Keeps one shared settings object: getInstance hands it out, and callers change its public fields
 * and then call save, which writes it as pretty-printed JSON to a file named from MOD_ID in the
 * loader's config folder. load replaces the object with what that file holds. Until load runs,
 * getInstance gives the defaults.
 */
package com.seltavex.jcordsplus.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.seltavex.jcordsplus.JCordsPlus;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/** The shared settings, kept as JSON in the loader's config folder. */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * load swaps in a new object, so a reference kept from an earlier getInstance call goes stale.
     */
    private static ModConfig instance = new ModConfig();

    public boolean enabled = true;
    public DisplayPosition position = DisplayPosition.TOP_LEFT;
    public DisplayColor color = DisplayColor.WHITE;

    public static ModConfig getInstance() {
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(JCordsPlus.MOD_ID + ".json");
    }

    /** No file, or one that can't be read, gives the defaults. */
    public static void load() {
        Path file = file();
        // Set first so that a failed read below leaves the defaults rather than the earlier
        // settings.
        instance = new ModConfig();
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            // Gson fills an object built by the no-argument constructor, so keys absent from the
            // file keep the defaults above.
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            // Gson gives null for an empty file instead of throwing, so this throw sends that case
            // to the same fallback.
            if (loaded == null) {
                throw new JsonParseException("the file is empty");
            }
            instance = loaded;
        } catch (IOException | JsonParseException e) {
            JCordsPlus.LOGGER.error("Could not read {}, using the defaults", file, e);
        }
    }

    public void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            JCordsPlus.LOGGER.error("Could not save {}", file, e);
        }
    }

    /** Puts the defaults back into this instance; the caller saves. */
    public void reset() {
        ModConfig defaults = new ModConfig();
        enabled = defaults.enabled;
        position = defaults.position;
        color = defaults.color;
    }
}
