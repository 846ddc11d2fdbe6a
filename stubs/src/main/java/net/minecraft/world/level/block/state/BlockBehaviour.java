// Stand-in for the host's BlockBehaviour (Minecraft 1.20.1): a block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        private boolean canOcclude = true;

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.instrument = block.properties.instrument;
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        public Properties m_280658_(NoteBlockInstrument instrument) {
            this.instrument = instrument;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }
    }
}
