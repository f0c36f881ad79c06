// Stand-in for Minecraft's PlayerEntity (with what it takes from LivingEntity): a main hand, swings, sight and the attack cooldown.
package net.minecraft;

import standin.game.Console;

public class class_1657 extends class_1297 {
    public class_1799 mainHand = new class_1799(class_1802.field_8162);

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public void method_6104(class_1268 hand) {
        Console.out("swing hand");
    }

    public void method_7350() {
        Console.out("reset attack cooldown");
    }

    public boolean method_6057(class_1297 entity) {
        class_238 box = entity.method_5829();
        double fromX = method_23317(), fromY = method_23318() + 1.62, fromZ = method_23321();
        // This stub samples block positions along the line to the box centre. Minecraft raycasts
        // to the target's eye height against block collision shapes.
        double dx = (box.minX() + box.maxX()) / 2 - fromX, dy = (box.minY() + box.maxY()) / 2 - fromY, dz = (box.minZ() + box.maxZ()) / 2 - fromZ;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            class_2338 pos = new class_2338((int) Math.floor(fromX + dx * t), (int) Math.floor(fromY + dy * t), (int) Math.floor(fromZ + dz * t));
            if (!method_37908().method_22347(pos)) return false;
        }
        return true;
    }
}
