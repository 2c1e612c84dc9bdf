// Stand-in for Minecraft's Item and its recipe remainder.
package net.minecraft;

public record class_1792(String id, class_1792 method_7858) {
    public class_1792(String id) { this(id, null); }
    public String toString() { return id; }
}
