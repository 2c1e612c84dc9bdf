/*
 * Tests the undo-craft feature against the stubbed game, where every test instance joins a fresh
 * player to a new server through the shared client singleton. lay fills a grid and its result
 * slot, craft takes that result by hand, and undone asks CyrozoClient to undo, then compares the
 * inventory's toString and the last chat message.
 */
package com.cyrozo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import com.cyrozo.client.CyrozoClient;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class CyrozoTest {
    static final String UNDONE = "§aCraft undone! Ingredients returned.";
    final MinecraftServer server = new MinecraftServer();
    final class_3222 player = class_310.method_1551().join(server, "Alex");
    final class_1661 inventory = player.method_31548();

    @BeforeAll static void start() throws ReflectiveOperationException { Knot.launch(); }

    <T extends class_1703> T lay(T handler) {
        // Slots 1 to 3 get 2 planks and slot 4 gets 2 sticks, so a craft leaves 1 of each and an
        // undo is expected to return 3 planks and 1 stick; slot 0 holds one pickaxe as the result,
        // and in a 2x2 grid these four slots are the whole grid.
        for (int i = 1; i <= 4; i++) handler.field_7761.get(i).method_7673(new class_1799(new class_1792(i < 4 ? "planks" : "stick"), 2));
        handler.field_7761.get(0).method_7673(new class_1799(new class_1792("pickaxe"), 1));
        return handler;
    }

    /**
     * Takes the result as a click would: the result slot's take hook removes one item from each
     * grid slot, then the pickaxe enters the inventory, giving [1 pickaxe] when it started empty.
     */
    class_1714 craft() {
        class_1714 table = lay(new class_1714(inventory));
        class_1735 result = table.field_7761.get(0);
        class_1799 taken = result.method_7677();
        result.method_7673(class_1799.field_8037);
        result.method_7667(player, taken);
        inventory.method_7394(taken);
        return table;
    }

    /**
     * The player must already have a message, or the last-message lookup throws.
     */
    void undone(String inventoryAfter, String message) {
        CyrozoClient.requestDecraft();
        assertEquals(inventoryAfter, inventory.toString());
        assertEquals(message, player.messages.get(player.messages.size() - 1));
    }

    @Test void takingTheResultRecordsTheCraft() {
        craft();
        assertTrue(CyrozoClient.cyrozoActive);
        // 200 ticks is the 10-second window named in the expiry message, at 20 ticks a second.
        assertEquals(200, CyrozoClient.remainingTicks);
        undone("[3 planks, 1 stick]", UNDONE);
    }

    @Test void shiftClickingTheResultRecordsTheCraft() {
        lay(new class_1714(inventory)).method_7601(player, 0);
        undone("[3 planks, 1 stick]", UNDONE);
        lay(new class_1723(inventory)).method_7601(player, 0);
        undone("[6 planks, 2 stick]", UNDONE);
        // With every slot full, quick move inserts nothing, so the stub handler skips the take
        // hook and no craft is recorded.
        for (int i = 0; i < 36; i++) inventory.method_5447(i, new class_1799(new class_1792("dirt"), 64));
        for (class_1703 full : List.of(new class_1714(inventory), new class_1723(inventory))) {
            lay(full).method_7601(player, 0);
            undone(inventory.toString(), "§cNo recent craft to undo!");
        }
    }

    @Test void ticksCountTheWindowDownAndDropPlayersWhoLeft() {
        craft();
        server.tick();
        assertEquals(199, CyrozoClient.remainingTicks);
        for (int i = 1; i < 200; i++) server.tick();
        assertFalse(CyrozoClient.cyrozoActive);
        undone("[1 pickaxe]", "§cNo recent craft to undo!");
        craft();
        server.method_3760().players.clear();
        server.tick();
        assertFalse(CyrozoMod.playerStates.containsKey(player.method_5667()));
    }

    @Test void undoReturnsIngredientsOrRefuses() {
        undone("[]", "§cNo recent craft to undo!");
        craft();
        // World time jumps 200 ticks while no server tick runs, and the refusal is still expected.
        server.world.time += 200;
        undone("[1 pickaxe]", "§cUndo window expired (10 seconds).");
        craft();
        // Slot 0 holds the pickaxes of both crafts merged, so clearing it leaves nothing to take
        // back.
        inventory.method_5447(0, class_1799.field_8037);
        undone("[]", "§cCrafted item not found in inventory!");
        craft();
        // Slot 0 keeps the pickaxe and slots 1 to 35 fill with dirt; once the pickaxe is gone, 3
        // planks fit into slot 0 but the stick has no room and is expected among the dropped
        // stacks.
        for (int i = 1; i < 36; i++) inventory.method_5447(i, new class_1799(new class_1792("dirt"), 64));
        undone("[3 planks" + ", 64 dirt".repeat(35) + "]", UNDONE);
        assertEquals("[1 stick]", player.dropped.toString());
    }

    @Test void undoTakesBackWhatTheCraftLeft() {
        class_1714 table = lay(new class_1714(inventory));
        player.field_7512 = table;
        // The milk bucket's item has a bucket as remainder; placed in slot 1 it replaces those
        // planks, so each craft uses 2 planks and 1 stick.
        class_1799 milk = new class_1799(new class_1792("milk_bucket", new class_1792("bucket")), 1);
        table.field_7761.get(1).method_7673(milk.method_7972());
        table.method_7601(player, 0);
        undone("[1 milk_bucket, 2 planks, 1 stick]", UNDONE);
        assertTrue(table.field_7761.get(1).method_7677().method_7960());
        lay(table).field_7761.get(1).method_7673(milk);
        table.method_7601(player, 0);
        table.field_7761.get(1).method_7673(class_1799.field_8037);
        undone("[1 milk_bucket, 4 planks, 2 stick]", UNDONE);
    }

    @Test void undoButtonOnCraftingScreens() {
        class_479 crafting = new class_479(craft());
        class_490 playerScreen = new class_490(new class_1723(inventory));
        class_465<?> other = new class_465<>(new class_1723(inventory));
        // At 176x166 the panel origin is 0,0, and the plain handled screen is expected to get no
        // button.
        for (class_465<?> screen : List.of(crafting, playerScreen, other)) screen.method_25423(176, 166);
        assertTrue(other.children.isEmpty());
        assertEquals("128,57 116,58", at(playerScreen) + " " + at(crafting));
        assertEquals(List.of(0xDD113388, true), drawn(crafting));
        // Point 120,60 lies right of and below the crafting button's corner at 116,58.
        assertTrue(crafting.method_25402(120, 60, 0));
        assertEquals("[3 planks, 1 stick]", inventory.toString());
        assertEquals(List.of(0xAA333333, false), drawn(crafting));
        assertFalse(crafting.method_25402(120, 60, 0));
        assertEquals(1, player.messages.size());
    }

    String at(class_465<?> screen) {
        class_4185 undo = (class_4185) screen.children.get(0);
        return undo.method_46426() + "," + undo.method_46427();
    }

    List<Object> drawn(class_465<?> screen) {
        // Renders with the mouse at 0,0 and reports the pixel at 118,61, near the crafting
        // button's corner, and whether any pixel has the given colour.
        class_332 context = new class_332(176, 166);
        screen.method_25394(context, 0, 0, 0);
        return List.of(context.image.getRGB(118, 61), IntStream.range(0, 176 * 166).anyMatch(i -> context.image.getRGB(i % 176, i / 176) == 0xFFFFDD44));
    }
}
