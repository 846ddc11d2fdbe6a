// Stand-in for the host's TagsProvider (Minecraft 1.20.1): writes data/<ns>/tags/<registry>s/<path>.json for each tag added.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class TagsProvider<T> implements DataProvider {
    private final ForgeRegistry<T> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final PackOutput.PathProvider pathProvider;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ForgeRegistry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.registry = registry;
        this.lookupProvider = lookupProvider;
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registry.getRegistryKey().location().getPath() + "s");
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), id -> new TagAppender<>(registry));
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contents;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        // Tags are added and written on this thread, blocking on the lookup; vanilla chains these
        // steps as futures.
        m_6577_(lookupProvider.join());
        builders.forEach((id, appender) -> {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            // No check here that each id exists; vanilla refuses to save a tag with missing
            // references.
            appender.values.forEach(value -> values.add(value.toString()));
            json.add("values", values);
            DataProvider.saveStable(output, json, pathProvider.json(id));
        });
        contents.complete(tag -> builders.containsKey(tag.location()));
        return contents;
    }

    @Override
    public String m_6055_() {
        return "Tags for " + registry.getRegistryKey().location();
    }

    public static class TagAppender<T> {
        private final ForgeRegistry<T> registry;
        private final List<ResourceLocation> values = new ArrayList<>();

        TagAppender(ForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public TagAppender<T> m_255245_(T value) {
            values.add(registry.getKey(value));
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }
    }

    /** What a finished provider holds: whether a tag was written. */
    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }
}
