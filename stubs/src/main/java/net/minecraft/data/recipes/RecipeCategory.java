// Stand-in for the host's RecipeCategory (Minecraft 1.20.1): a recipe's folder and crafting book category.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks", "building");

    final String folderName;
    final String bookCategory;

    RecipeCategory(String folderName, String bookCategory) {
        this.folderName = folderName;
        this.bookCategory = bookCategory;
    }
}
