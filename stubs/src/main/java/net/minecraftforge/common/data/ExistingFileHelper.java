// Stand-in for Forge's ExistingFileHelper (Forge 47): checks for existing resources (the mod's providers ask none).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
