/*
 * Drives one placed gravity generator through gameplay. Entities landing on it yield energy, take
 * damage and make sounds as its upgrades and the server config decide, and on each tick it pushes
 * stored energy into neighbouring receivers. JUnit makes a new instance per test, so each test
 * gets a fresh ServerLevel, reloads a default config and places the generator at Host.POS. Each
 * Host.config call replaces the whole config, so any key it leaves out goes back to its default.
 * The helpers fill upgrade slots and read stored energy through whatever the generator field
 * currently holds.
 */
package io.github.garsanix.gravity_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.garsanix.gravity_generator.GGRegistries.ItemRegistries;
import io.github.garsanix.gravity_generator.block.BEGravityGenerator;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameplayTest {
    private final ServerLevel level = new ServerLevel();
    private BEGravityGenerator generator;

    @BeforeEach
    void placeGenerator() throws IOException {
        Host.config("");
        generator = Host.place(level, GGRegistries.GRAVITY_GENERATOR.get());
    }

    /**
     * Scans slots 0 to 15 and inserts one item into the first slot that passes m_41619_ only. It
     * returns the m_41619_ result of the remainder insertItem hands back, or false when no slot
     * qualified. A refusal is never retried in a later slot.
     */
    private boolean insert(Item item) {
        for (int slot = 0; slot < 16; slot++) {
            if (generator.getUpgrades().getStackInSlot(slot).m_41619_()) return generator.getUpgrades().insertItem(slot, new ItemStack(item), false).m_41619_();
        }
        return false;
    }

    private int energyFrom(Host.Receiver receiver) {
        return receiver.energy.getEnergyStored();
    }

    private int energy() {
        return generator.getEnergyStorage().getEnergyStored();
    }

    @Test
    void fallingZombieGivesEnergyTakesFallDamageAndPlaysTheAnvil() {
        // With the default config a five-block fall yields 11 FE and costs the zombie 2 of its 20
        // health.
        LivingEntity zombie = Host.fall(level, Host.ZOMBIE, 5, false);
        assertEquals(11, energy());
        assertEquals(18.0F, zombie.getHealth());
        assertEquals(List.of(SoundEvents.f_11671_), level.sounds.stream().map(sound -> sound.sound()).toList());
        // Whatever level.m_46865_ returns for POS must report isUnsaved after the energy gain.
        assertTrue(level.m_46865_(Host.POS).isUnsaved());
    }

    @Test
    void energyFollowsUseValueEffectUpgradesAndTheLists() throws IOException {
        insert(ItemRegistries.EFFECT_UPGRADE1.get());
        Host.fall(level, Host.ZOMBIE, 5, false);
        assertEquals(35, energy());
        // With UseValue off the same fall gives 150 FE with the effect upgrade and 50 without it,
        // so the total reaches 35 + 150 + 50 = 235.
        Host.config("UseValue = false");
        Host.fall(level, Host.ZOMBIE, 5, false);
        assertEquals(35 + 150, energy());
        generator.getUpgrades().extractItem(0, 1, false);
        Host.fall(level, Host.ZOMBIE, 5, false);
        assertEquals(35 + 150 + 50, energy());

        // This config leaves UseValue out, so it is back on: the blacklisted zombie adds nothing
        // and the skeleton adds 11, giving 246.
        Host.config("BlackList = [\"minecraft:zombie\"]");
        Host.fall(level, Host.ZOMBIE, 5, false);
        Host.fall(level, Host.SKELETON, 5, false);
        assertEquals(235 + 11, energy());
        // BlackListMode = false makes the list an allow list: now only the zombie yields its 11
        // FE, giving 257.
        Host.config("BlackListMode = false\nBlackList = [\"minecraft:zombie\"]");
        Host.fall(level, Host.ZOMBIE, 5, false);
        Host.fall(level, Host.SKELETON, 5, false);
        assertEquals(246 + 11, energy());
    }

    @Test
    void noDamageAndMuteUpgradesAndTheHarmlessGenerator() {
        // The no-damage and mute upgrades together keep the zombie at its full 20 health and
        // silence the landing.
        insert(ItemRegistries.NO_DAMAGE_UPGRADE.get());
        insert(ItemRegistries.MUTE_UPGRADE.get());
        assertEquals(20.0F, Host.fall(level, Host.ZOMBIE, 5, false).getHealth());
        assertTrue(level.sounds.isEmpty());

        // Reassigning generator makes energy() read the harmless generator. It sits in its own
        // level, so the sound list starts empty. Without any upgrade it yields the same 11 FE and
        // one sound but deals no damage.
        generator = Host.place(new ServerLevel(), GGRegistries.HARMLESS_GRAVITY_GENERATOR.get());
        LivingEntity zombie = Host.fall(generator.getLevel(), Host.ZOMBIE, 5, false);
        assertEquals(List.of(11, 20.0F, 1), List.of(energy(), zombie.getHealth(), generator.getLevel().sounds.size()));
    }

    @Test
    void reboundUpgradesBounceUnlessSneaking() {
        // Host.fall starts the entity moving down at 0.8. A plain landing leaves vertical motion
        // at 0, rebound upgrade II sends it up at 0.4, and sneaking cancels the bounce; the 1e-9
        // delta absorbs double rounding.
        assertEquals(0.0, Host.fall(level, Host.ZOMBIE, 5, false).m_20184_().f_82480_, 1e-9);
        insert(ItemRegistries.REBOUND_UPGRADE2.get());
        assertEquals(0.4, Host.fall(level, Host.ZOMBIE, 5, false).m_20184_().f_82480_, 1e-9);
        assertEquals(0.0, Host.fall(level, Host.ZOMBIE, 5, true).m_20184_().f_82480_, 1e-9);
    }

    @Test
    void eachTickPushesEnergyToNeighboursButNotUpwards() {
        // Each receiver holds up to a million FE, so what it ends with is exactly what the
        // generator pushed.
        Host.Receiver east = new Host.Receiver(Host.POS.m_121945_(Direction.EAST), null);
        Host.Receiver above = new Host.Receiver(Host.POS.m_121945_(Direction.UP), null);
        level.setBlockEntity(east);
        level.setBlockEntity(above);
        // forceReceive fills the storage directly, because the capability refuses receiveEnergy
        // from outside.
        generator.getEnergyStorage().forceReceive(5000);
        level.tick();
        assertEquals(List.of(1000, 0, 4000), List.of(energyFrom(east), energyFrom(above), energy()));
        insert(ItemRegistries.EXTRA_UPGRADE1.get());
        level.tick();
        assertEquals(List.of(4000, 0, 1000), List.of(energyFrom(east), energyFrom(above), energy()));
    }

    @Test
    void energyCapabilityOnFiveSidesRefusesInputAndClientsDoNotPush() {
        // The DOWN side offers an energy handler that accepts 0 of 100 FE, while the UP side and
        // the side-less query get none.
        assertEquals(0, generator.getCapability(ForgeCapabilities.ENERGY, Direction.DOWN).resolve().orElseThrow().receiveEnergy(100, false));
        assertFalse(generator.getCapability(ForgeCapabilities.ENERGY, Direction.UP).isPresent());
        assertFalse(generator.getCapability(ForgeCapabilities.ENERGY, null).isPresent());

        ClientLevel client = new ClientLevel();
        BEGravityGenerator clientGenerator = Host.place(client, GGRegistries.GRAVITY_GENERATOR.get());
        Host.Receiver west = new Host.Receiver(Host.POS.m_121945_(Direction.WEST), null);
        client.setBlockEntity(west);
        // The same setup on a ClientLevel: 500 FE stored and one tick still leave the west
        // receiver empty, so only the server side pushes.
        clientGenerator.getEnergyStorage().forceReceive(500);
        client.tick();
        assertEquals(0, energyFrom(west));
    }

    @Test
    void upgradeSlotsTakeOneOfEachUpgradeAndStorageUpgradesSetTheCapacity() {
        assertFalse(insert(Items.f_42415_));
        assertTrue(insert(ItemRegistries.STORAGE_UPGRADE1.get()));
        assertTrue(generator.getUpgrades().isItemValid(0, new ItemStack(ItemRegistries.STORAGE_UPGRADE1.get())));
        assertFalse(insert(ItemRegistries.STORAGE_UPGRADE1.get()));
        assertEquals(30000, generator.getEnergyStorage().getMaxEnergyStored());
        generator.getEnergyStorage().forceReceive(25000);
        // Taking it out drops capacity back to 10000 and cuts the 25000 stored down to fit.
        generator.getUpgrades().extractItem(0, 1, false);
        assertEquals(List.of(10000, 10000), List.of(energy(), generator.getEnergyStorage().getMaxEnergyStored()));
    }

    @Test
    void saveLoadAndSyncToTheClient() {
        insert(ItemRegistries.MUTE_UPGRADE.get());
        generator.getEnergyStorage().forceReceive(1234);
        // A round trip, with the tag from m_187482_ loaded through m_142466_ into a fresh block
        // entity, restores the 1234 FE and the mute upgrade.
        BEGravityGenerator loaded = new BEGravityGenerator(Host.POS, generator.m_58900_());
        loaded.m_142466_(generator.m_187482_());
        assertEquals(1234, loaded.getEnergyStorage().getEnergyStored());
        assertTrue(loaded.containUpgrade(ItemRegistries.MUTE_UPGRADE.get()));
        CompoundTag bad = new CompoundTag();
        bad.m_128365_("energy", new StringTag("1234"));
        // An energy entry of the wrong tag type makes loading throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> loaded.m_142466_(bad));

        ClientLevel client = new ClientLevel();
        BEGravityGenerator clientGenerator = Host.place(client, GGRegistries.GRAVITY_GENERATOR.get());
        // The update tag from m_5995_ seeds the client copy; the packet from m_58483_ then carries
        // the later 66 FE, giving 1234 + 66 = 1300.
        clientGenerator.handleUpdateTag(generator.m_5995_());
        assertEquals(1234, clientGenerator.getEnergyStorage().getEnergyStored());
        generator.getEnergyStorage().forceReceive(66);
        generator.m_58483_().handle(new ClientPacketListener(client));
        assertEquals(1300, clientGenerator.getEnergyStorage().getEnergyStored());
        // A client-side generator returns null from m_58483_.
        assertNull(clientGenerator.m_58483_());
        loaded.setLevel(level);
        // An empty update tag leaves the stored 1234 FE as it was.
        loaded.handleUpdateTag(new CompoundTag());
        assertEquals(1234, loaded.getEnergyStorage().getEnergyStored());
    }

    @Test
    void breakingDropsTheUpgradesAndRemovesTheBlockEntity() {
        insert(ItemRegistries.MUTE_UPGRADE.get());
        insert(ItemRegistries.EFFECT_UPGRADE3.get());
        // Replacing the block with air removes the block entity and spills both upgrades in slot
        // order, the first at (0.0, 64.5, 0.0). level.entities is cast wholesale to ItemEntity, so
        // this level must hold no other entity.
        level.setBlock(Host.POS, Blocks.AIR.defaultBlockState());
        assertNull(level.m_7702_(Host.POS));
        List<ItemEntity> drops = level.entities.stream().map(ItemEntity.class::cast).filter(drop -> !drop.getItem().m_41619_()).toList();
        assertEquals(List.of(ItemRegistries.MUTE_UPGRADE.get(), ItemRegistries.EFFECT_UPGRADE3.get()), drops.stream().map(drop -> drop.getItem().m_41720_()).toList());
        Vec3 at = drops.get(0).position();
        assertEquals(List.of(0.0, 64.5, 0.0), List.of(at.f_82479_, at.f_82480_, at.f_82481_));
    }
}
