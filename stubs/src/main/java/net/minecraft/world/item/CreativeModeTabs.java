// Stand-in for the host's CreativeModeTabs (Minecraft 1.20.1): keys of the vanilla tabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256750_ = ResourceKey.create(Registries.f_279569_, new ResourceLocation("search"));
}
