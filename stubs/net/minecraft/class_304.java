// Stand-in for Minecraft's KeyBinding: held while down, and a count of presses not yet handled.
package net.minecraft;

public class class_304 {
    private final class_3675.class_307 type;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    /**
     * The translation key and category are dropped here, while Minecraft keeps both and indexes
     * every binding by its key.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.type = type;
        this.code = code;
    }

    public boolean boundTo(class_3675.class_307 type, int code) {
        return this.type == type && this.code == code;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
