// Stand-in for Minecraft's ClientPlayNetworkHandler: the connection to a server, present while in a world.
package net.minecraft;

public class class_634 {
}
