// Stand-in for Minecraft's World, on the server.
package net.minecraft;

public class class_1937 {
    public long time;

    public boolean method_8608() { return false; }
    public long method_8510() { return time; }
}
