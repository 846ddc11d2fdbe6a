/*
 * Generates two shaped crafting recipes, one for the gravity generator item and one for the
 * harmless generator. The harmless recipe takes gravity generators as ingredients, so it builds on
 * the first recipe's result.
 */
package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.GGRegistries;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class GGRecipeGenerator extends RecipeProvider {
    public GGRecipeGenerator(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> finishedRecipeConsumer) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, GGRegistries.ItemRegistries.GRAVITY_GENERATOR_ITEM.get())
                .m_126130_("CYC")
                .m_126130_("CFC")
                .m_126130_("III")
                .m_126127_('C', Items.f_151052_)
                .m_206416_('Y', ItemTags.f_13177_)
                .m_126127_('I', Items.f_42416_)
                .m_126127_('F', Items.f_41962_)
                .m_126132_("hasIron", m_125977_(Items.f_42416_))
                .m_176498_(finishedRecipeConsumer);

        // The row "GXG" takes two gravity generators and one X per craft, with three S above and
        // three D below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, GGRegistries.ItemRegistries.HARMLESS_GRAVITY_GENERATOR_ITEM.get())
                .m_126130_("SSS")
                .m_126130_("GXG")
                .m_126130_("DDD")
                .m_126127_('S', Items.f_41902_)
                .m_126127_('G', GGRegistries.ItemRegistries.GRAVITY_GENERATOR_ITEM.get())
                .m_126127_('X', Items.f_42686_)
                .m_126127_('D', Items.f_42415_)
                .m_126132_("hasNetherStar", m_125977_(Items.f_42686_))
                .m_176498_(finishedRecipeConsumer);
    }

    @Override
    public @NotNull String m_6055_() {
        return "GGRecipeGenerator";
    }
}
