// Stand-in for Minecraft's MinecraftClient: the player in a world, the screen, queued tasks, and the client tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import standin.game.Console;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public class_1937 field_1687 = new class_1937();
    public class_746 field_1724 = new class_746(field_1687, 0.5, 0, 0.5);
    public class_636 field_1761 = new class_636();
    public class_437 field_1755;
    public class_1297 field_1692;
    public class_239 field_1765;
    private final class_634 networkHandler = new class_634();
    private final java.util.Queue<Runnable> tasks = new java.util.ArrayDeque<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void method_18858(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            Console.out("screen: none");
            return;
        }
        screen.init(400, 240);
        Console.out("screen: " + screen.title.string());
        screen.method_25394(new class_332(), 0, 0, 0);
    }

    public void method_1574() {
        while (field_1690.field_1886.method_1436()) method_1536();
        while (field_1690.field_1904.method_1436()) {
            if (field_1765 instanceof class_3965 hit) field_1761.method_2896(field_1724, class_1268.field_5808, hit);
        }
        // End-of-tick listeners fire from input handling here, while in Minecraft they fire after
        // the whole client tick, world included.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private boolean method_1536() {
        // Anything but an entity is ignored here, while Minecraft also starts breaking an aimed
        // block and swings the hand either way.
        if (!(field_1765 instanceof class_3966 hit)) return false;
        field_1761.method_2918(field_1724, hit.method_17782());
        field_1724.method_6104(class_1268.field_5808);
        return true;
    }
}
