// Stand-in for Minecraft's ClientPlayerInteractionManager: prints each interaction the player makes.
package net.minecraft;

import standin.game.Console;

public class class_636 {
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        Console.out("interact with block " + hitResult.method_17777() + " face " + hitResult.method_17780());
        // One fixed result for every block, unlike Minecraft.
        return class_1269.field_5812;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        Console.out("attack " + target);
    }

    public void method_2925() {
        Console.out("cancel block breaking");
    }
}
