package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.GGRegistries;

import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class GGRecipeGenerator extends RecipeProvider
{
    public GGRecipeGenerator(DataGenerator dataGenerator)
    {
        super(dataGenerator);
    }

    @Override
    protected void m_176531_(@NotNull Consumer<FinishedRecipe> finishedRecipeConsumer)
    {
        // Every letter in the pattern rows needs a key entry below, and every key entry must
        // appear in the pattern. 'Y' is keyed to a tag, so any item in that tag fits.
        ShapedRecipeBuilder.m_126116_(GGRegistries.GRAVITY_GENERATOR.get())
                .m_126130_("CYC")
                .m_126130_("CFC")
                .m_126130_("III")
                .m_126127_('C', Items.f_151052_)
                .m_206416_('Y', ItemTags.f_13177_)
                .m_126127_('I', Items.f_42416_)
                .m_126127_('F', Items.f_41962_)
                .m_126132_("hasIron", m_125977_(Items.f_42416_))
                .m_176498_(finishedRecipeConsumer);

        // This recipe takes two of the first generator's item, so that item must be registered
        // before data generation reaches this point.
        ShapedRecipeBuilder.m_126116_(GGRegistries.HARMLESS_GRAVITY_GENERATOR.get())
                .m_126130_("SSS")
                .m_126130_("GXG")
                .m_126130_("DDD")
                .m_126127_('S', Items.f_41902_)
                .m_126127_('G', GGRegistries.GRAVITY_GENERATOR_ITEM.get())
                .m_126127_('X', Items.f_42686_)
                .m_126127_('D', Items.f_42415_)
                .m_126132_("hasNetherStar", m_125977_(Items.f_42686_))
                .m_176498_(finishedRecipeConsumer);
    }

    @Override
    @NotNull
    public String m_6055_()
    {
        return "GGRecipeGenerator";
    }
}
