// Stand-in for the host's ResourceLocation (Minecraft 1.20.1): a namespaced id, "minecraft" by default.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        // Nothing is validated here; vanilla throws on invalid characters.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static boolean m_135830_(String id) {
        int colon = id.indexOf(':');
        return (colon < 0 || id.substring(0, colon).matches("[a-z0-9_.-]+")) && id.substring(colon + 1).matches("[a-z0-9/._-]+");
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
