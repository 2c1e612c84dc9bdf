// Stand-in for Minecraft's PlayerEntity; keeps its messages and dropped items.
package net.minecraft;

import java.util.*;

public class class_1657 {
    private final class_1937 world;
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final class_1661 inventory = new class_1661();
    public final List<String> messages = new ArrayList<>();
    public final List<class_1799> dropped = new ArrayList<>();
    public class_1703 field_7512;

    public class_1657(class_1937 world, String name) { this.world = world; this.name = name; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return inventory; }
    /**
     * Messages and dropped stacks are only recorded in lists; Minecraft shows the message and
     * spawns an item entity.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.getString()); }
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
}
