/*
 * Server side of a timed undo for crafting. The crafting mixins report each craft through
 * recordCraft, which stores one CyrozoState per player UUID in the shared playerStates map and
 * tells that player's client the window is open. Each server tick walks the map, dropping entries
 * whose player is gone or whose window has run out, and otherwise sends the remaining tick count.
 * A request packet from the client is queued onto the server executor, where handleDecraftRequest
 * checks the window, takes the crafted stack back out of the inventory, hands back the recorded
 * ingredients and closes the window.
 */
package com.cyrozo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CyrozoMod implements ModInitializer {
    public static final String MOD_ID = "cyrozo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Window length in ticks. The client shows ticks divided by 20, rounded up, so a full window
     * reads 10s, the same span the expiry message names.
     */
    public static final int WINDOW_TICKS = 200;
    /**
     * Holds at most one pending craft per player. A new craft replaces the old entry, so only the
     * latest craft can be undone.
     */
    public static final Map<UUID, CyrozoState> playerStates = new HashMap<>();

    /**
     * Snapshot of one craft: the crafted stack, the per-craft ingredients to hand back, and the
     * world time the window starts from.
     */
    public static class CyrozoState {
        public final class_1799 craftedItem;
        public final List<class_1799> ingredients;
        public final long craftWorldTime;
        public CyrozoState(class_1799 craftedItem, List<class_1799> ingredients, long craftWorldTime) {
            this.craftedItem = craftedItem;
            this.ingredients = ingredients;
            this.craftWorldTime = craftWorldTime;
        }
    }

    @Override
    public void onInitialize() {
        LOGGER.info("[Cyrozo] Mod initialized (1.21)");
        PayloadTypeRegistry.playC2S().register(CyrozoRequestPayload.ID, CyrozoRequestPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(CyrozoSyncPayload.ID, CyrozoSyncPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(CyrozoRequestPayload.ID,
            (payload, context) -> {
                // Runs the undo through the server's task executor rather than directly inside the
                // networking callback.
                context.server().execute(() -> handleDecraftRequest(context.player()));
            });
        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);
    }

    /**
     * Pushes the remaining time to every tracked player each tick, so the client countdown follows
     * the server clock instead of counting on its own. Example: a craft at time 1000 seen at 1150
     * gives 200 - 150 = 50 ticks left; at 1200 remaining is 0, so the entry is removed and an
     * inactive sync is sent.
     */
    private void onServerTick(MinecraftServer server) {
        Iterator<Map.Entry<UUID, CyrozoState>> iter = playerStates.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<UUID, CyrozoState> entry = iter.next();
            CyrozoState state = entry.getValue();
            class_3222 player =
                server.method_3760().method_14602(entry.getKey());
            // When no player is found for the UUID, the entry is dropped without a sync, since
            // there is no one to send it to.
            if (player == null) { iter.remove(); continue; }
            long now = player.method_37908().method_8510();
            long remaining = WINDOW_TICKS - (now - state.craftWorldTime);
            if (remaining <= 0) { iter.remove(); sendSync(player, false, 0); }
            else { sendSync(player, true, (int) remaining); }
        }
    }

    /**
     * Overwrites any earlier state for the player and restarts the window at the current world
     * time. The full-window sync goes out at once, so the button lights up before the next tick's
     * sync arrives.
     */
    public static void recordCraft(class_3222 player,
                                    class_1799 crafted, List<class_1799> ingredients) {
        UUID uuid = player.method_5667();
        long worldTime = player.method_37908().method_8510();
        // A single craft consumes one item from each occupied grid slot
        List<class_1799> consumed = new ArrayList<>();
        for (class_1799 ing : ingredients) {
            class_1799 one = ing.method_7972();
            // Empty stacks are kept as they are. Occupied ones are set to a count of 1, so a slot
            // holding 12 records just 1.
            if (!one.method_7960()) one.method_7939(1);
            consumed.add(one);
        }
        playerStates.put(uuid, new CyrozoState(crafted.method_7972(), consumed, worldTime));
        sendSync(player, true, WINDOW_TICKS);
        LOGGER.info("[Cyrozo] Recorded craft for {} -> {}", player.method_5477().getString(), crafted.method_7909().toString());
    }

    /**
     * The checks run in order, and nothing changes unless a state exists, the window is still open
     * and the full crafted count can be taken back. Ingredients are returned only after the result
     * has been removed.
     */
    private static void handleDecraftRequest(class_3222 player) {
        UUID uuid = player.method_5667();
        CyrozoState state = playerStates.get(uuid);
        if (state == null) {
            player.method_7353(class_2561.method_43470("§cNo recent craft to undo!"), true);
            return;
        }
        long now = player.method_37908().method_8510();
        // Checked here as well because the tick loop may not have removed the entry yet. Exactly
        // 200 elapsed ticks counts as expired.
        if (now - state.craftWorldTime >= WINDOW_TICKS) {
            playerStates.remove(uuid); sendSync(player, false, 0);
            player.method_7353(class_2561.method_43470("§cUndo window expired (10 seconds)."), true);
            return;
        }
        // On failure the state is kept, so the player can retry within the window.
        if (!removeFromInventory(player, state.craftedItem)) {
            player.method_7353(class_2561.method_43470("§cCrafted item not found in inventory!"), true);
            return;
        }
        for (class_1799 ing : state.ingredients) {
            if (!ing.method_7960()) {
                class_1799 copy = ing.method_7972();
                class_1792 rest = ing.method_7909().method_7858();
                // When the ingredient's item yields a non-null rest item, one of that item must
                // first be taken from the open screen's slots. If that fails, the ingredient is
                // skipped and not returned.
                if (rest != null && !takeRemainder(player, rest)) continue;
                // A stack the inventory doesn't accept goes to method_7328 instead.
                if (!player.method_31548().method_7394(copy)) player.method_7328(copy, false);
            }
        }
        // Clearing the state here keeps the same craft from being undone twice.
        playerStates.remove(uuid); sendSync(player, false, 0);
        player.method_7353(class_2561.method_43470("§aCraft undone! Ingredients returned."), true);
        player.method_31548().method_5431();
    }

    /**
     * Works in two passes. The first counts matching stacks in all slots and returns false before
     * touching anything if the total is short. The second takes from slots in index order until
     * the count is met. Example: target count 4 with matching slots of 3 and 2 gives available 5;
     * the first slot gives 3 and is reset to field_8037, the second gives 1.
     */
    private static boolean removeFromInventory(class_3222 player, class_1799 target) {
        int needed = target.method_7947();
        // Make sure the full amount is present before taking anything
        int available = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 slot = player.method_31548().method_5438(i);
            if (!slot.method_7960() && class_1799.method_31577(slot, target)) available += slot.method_7947();
        }
        if (available < needed) return false;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 slot = player.method_31548().method_5438(i);
            if (!slot.method_7960() && class_1799.method_31577(slot, target)) {
                int take = Math.min(slot.method_7947(), needed);
                slot.method_7934(take); needed -= take;
                if (slot.method_7960()) player.method_31548().method_5447(i, class_1799.field_8037);
                if (needed <= 0) return true;
            }
        }
        return needed <= 0;
    }

    /**
     * Looks through field_7512's slots in order, skipping class_1734 slots, and takes one from the
     * first slot holding the given item. It returns whether that take produced anything. Only the
     * first match is tried.
     */
    private static boolean takeRemainder(class_3222 player, class_1792 item) {
        for (class_1735 slot : player.field_7512.field_7761)
            if (!(slot instanceof class_1734) && slot.method_7677().method_7909() == item) return !slot.method_7671(1).method_7960();
        return false;
    }

    /**
     * Each sync carries the complete state, so the next tick's send replaces whatever the client
     * holds.
     */
    private static void sendSync(class_3222 player, boolean active, int remainingTicks) {
        ServerPlayNetworking.send(player, new CyrozoSyncPayload(active, remainingTicks));
    }
}
