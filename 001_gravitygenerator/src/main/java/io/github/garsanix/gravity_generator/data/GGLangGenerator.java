/*
 * Writes English and Chinese language entries from one table of keys. The constructor creates a
 * GGLangEN and a GGLangCN. Each add call puts one key into both providers' keys maps, with the
 * English text in one and the Chinese text in the other. m_213708_ first fills the table and then
 * starts each provider's own output.
 */
package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.GGRegistries;
import io.github.garsanix.gravity_generator.data.lang.GGLangCN;
import io.github.garsanix.gravity_generator.data.lang.GGLangEN;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

public class GGLangGenerator implements DataProvider {
    /**
     * Both providers receive entries only through add, so they hold nothing until m_213708_ runs.
     */
    private final GGLangEN langEN;
    private final GGLangCN langCN;
    public GGLangGenerator(PackOutput output) {
        langEN = new GGLangEN(output);
        langCN = new GGLangCN(output);
    }

    @Override
    public @NotNull CompletableFuture<?> m_213708_(@NotNull CachedOutput cachedOutput) {
        add(GGRegistries.ItemRegistries.EFFECT_UPGRADE1,"Efficiency Upgrade I","效率升级I");
        add(GGRegistries.ItemRegistries.EFFECT_UPGRADE2,"Efficiency Upgrade II","效率升级II");
        add(GGRegistries.ItemRegistries.EFFECT_UPGRADE3,"Efficiency Upgrade III","效率升级III");
        add(GGRegistries.ItemRegistries.EXTRA_UPGRADE1,"Extra Upgrade I","输出升级I");
        add(GGRegistries.ItemRegistries.EXTRA_UPGRADE2,"Extra Upgrade II","输出升级II");
        add(GGRegistries.ItemRegistries.EXTRA_UPGRADE3,"Extra Upgrade III","输出升级III");
        add(GGRegistries.ItemRegistries.STORAGE_UPGRADE1,"Storage Upgrade I","存储升级I");
        add(GGRegistries.ItemRegistries.STORAGE_UPGRADE2,"Storage Upgrade II","存储升级II");
        add(GGRegistries.ItemRegistries.STORAGE_UPGRADE3,"Storage Upgrade III","存储升级III");
        add(GGRegistries.ItemRegistries.REBOUND_UPGRADE1,"Rebound Upgrade I","回弹升级I");
        add(GGRegistries.ItemRegistries.REBOUND_UPGRADE2,"Rebound Upgrade II","回弹升级II");
        add(GGRegistries.ItemRegistries.REBOUND_UPGRADE3,"Rebound Upgrade III","回弹升级III");
        add(GGRegistries.ItemRegistries.MUTE_UPGRADE,"Mute Upgrade","静音升级");
        add(GGRegistries.ItemRegistries.NO_DAMAGE_UPGRADE,"No Damage Upgrade","无伤升级");
        add(GGRegistries.ItemRegistries.GRAVITY_GENERATOR_ITEM,"Gravity Generator","重力发电机");
        add(GGRegistries.ItemRegistries.HARMLESS_GRAVITY_GENERATOR_ITEM,"Harmless Gravity Generator","无害重力发电机");
        // A raw key that is not tied to any item, for text that is looked up by its key directly.
        add("tab.gg.title","Gravity Generator","重力发电机");
        // The returned future completes only once both language outputs have completed.
        return CompletableFuture.allOf(langEN.m_213708_(cachedOutput),langCN.m_213708_(cachedOutput));
    }

    @Override
    public @NotNull String m_6055_() {
        return this.getClass().getSimpleName();
    }

    protected <T extends ItemLike> void add(Supplier<T> supplier, String en, String cn) {
        // The key comes from the supplied object through m_5456_() and then m_5524_().
        // supplier.get() needs the item to be registered by now.
        String key = supplier.get().m_5456_().m_5524_();
        this.add(key,en,cn);
    }

    protected void add(String key, String en, String cn) {
        // Both maps always receive the same key, so the two languages stay in step.
        this.langEN.keys.put(key,en);
        this.langCN.keys.put(key,cn);
    }
}
