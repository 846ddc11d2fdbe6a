/*
 * Generates the en_us language file for the gravity_generator namespace from the entries in the
 * public keys map.
 */
package io.github.garsanix.gravity_generator.data.lang;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class GGLangEN extends LanguageProvider {
    /**
     * Callers must fill this map before the data provider runs, because addTranslations reads it
     * only then.
     */
    public Map<String, String> keys = new HashMap<>();

    public GGLangEN(PackOutput output) {
        super(output, "gravity_generator", "en_us");
    }

    @Override
    protected void addTranslations() {
        keys.forEach(this::add);
    }
}
