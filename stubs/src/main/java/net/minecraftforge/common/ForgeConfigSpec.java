// Stand-in for Forge's ForgeConfigSpec (Forge 47): typed config values with defaults, ranges and list checks, read from a loaded file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Takes the loaded file's values, corrected into their types, ranges and element checks, and writes them back with their comments. */
    public void acceptConfig(CommentedConfig config) {
        values.forEach(value -> value.load(config));
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder translation(String key) {
            // The key is dropped here; Forge keeps it with the next value for its config screen.
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, raw -> raw instanceof Number n ? (int) Math.max(min, Math.min(max, n.longValue())) : null));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, raw -> raw instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : null));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, raw -> raw instanceof Boolean b ? b : null));
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path, defaultValue, raw -> raw instanceof List<?> list ? (List<? extends T>) list.stream().filter(elementValidator).toList() : null));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    /** A value read from the loaded file: brought into its type, range or element check, or else its default. */
    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private final Function<Object, T> corrector;
        String comment;
        private T value;

        ConfigValue(String path, T defaultValue, Function<Object, T> corrector) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.corrector = corrector;
        }

        @Override
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }

        private void load(CommentedConfig config) {
            value = Objects.requireNonNullElse(corrector.apply(config.get(path)), defaultValue);
            config.set(path, value);
            // Writes only the builder's comment; Forge adds a range line to the comments of ranged
            // values.
            config.setComment(path, comment);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue, Function<Object, Integer> corrector) {
            super(path, defaultValue, corrector);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, Double defaultValue, Function<Object, Double> corrector) {
            super(path, defaultValue, corrector);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, Function<Object, Boolean> corrector) {
            super(path, defaultValue, corrector);
        }
    }
}
