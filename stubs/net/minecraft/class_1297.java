// Stand-in for Minecraft's Entity: a position in a world, alive until discarded.
package net.minecraft;

import standin.game.Console;

public class class_1297 {
    private final class_1937 world;
    private final double x;
    private final double y;
    private final double z;
    private boolean removed;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        // Every plain entity gets a fixed 0.6 by 1.8 box in this stub; Minecraft sizes the box
        // from the entity type.
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean method_5805() {
        return !removed;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
        Console.out("discard " + this);
    }
}
