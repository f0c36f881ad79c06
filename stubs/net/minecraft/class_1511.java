// Stand-in for Minecraft's EndCrystalEntity: two blocks wide and high.
package net.minecraft;

public class class_1511 extends class_1297 {
    public class_1511(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public class_238 method_5829() {
        return new class_238(method_23317() - 1, method_23318(), method_23321() - 1, method_23317() + 1, method_23318() + 2, method_23321() + 1);
    }

    @Override
    public String toString() {
        // Minecraft's toString also prints the entity's name, id, world and exact coordinates, not
        // just the block position.
        return "end crystal at " + method_24515();
    }
}
