package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.GGRegistries;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class GGBlockTagGenerator extends BlockTagsProvider
{
    protected GGBlockTagGenerator(DataGenerator dataGenerator, ExistingFileHelper existingFileHelper)
    {
        // The mod id passed here must match the one in the event subscriber, so the tag files land
        // in the same namespace.
        super(dataGenerator, "gravity_generator", existingFileHelper);
    }

    @Override
    protected void m_6577_()
    {
        // The two generator blocks go into different tags, so swapping these references swaps
        // which tag each block belongs to.
        m_206424_(BlockTags.f_144285_)
                .m_126582_(GGRegistries.GRAVITY_GENERATOR.get());

        m_206424_(BlockTags.f_144284_)
                .m_126582_(GGRegistries.HARMLESS_GRAVITY_GENERATOR.get());
    }

    @Override
    public String m_6055_()
    {
        return "GGBlockTagGenerator";
    }
}
