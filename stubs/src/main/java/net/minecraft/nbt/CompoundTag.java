// Stand-in for the host's CompoundTag (Minecraft 1.20.1): named NBT values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    public int getInt(String key) {
        // Only IntTag counts here; vanilla also reads other numeric tags.
        return tags.get(key) instanceof IntTag value ? value.m_7047_() : 0;
    }

    public String getString(String key) {
        return tags.get(key) instanceof StringTag value ? value.value() : "";
    }

    public ListTag getList(String key) {
        return tags.get(key) instanceof ListTag list ? list : new ListTag();
    }
}
