package hazel.org.untitled31.mixin.client;

import hazel.org.untitled31.client.Untitled31Client;
import hazel.org.untitled31.config.HazelCrystalConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1511;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public abstract class MouseMixin {

    @Shadow
    private class_310 field_1779;

    private boolean wasRightClickPressed = false;
    private boolean wasLeftClickPressed = false;
    private long lastAutoClick = 0;

    @Inject(method = "method_55793()V", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        if (!HazelCrystalConfig.INSTANCE.isFeatureEnabled() || field_1779.field_1724 == null) return;

        class_1799 mainHand = field_1779.field_1724.method_5998(class_1268.field_5808);
        boolean holdingCrystal = mainHand.method_7909() == class_1802.field_8301;

        long currentTime = System.currentTimeMillis();

        // Auto-attack when pointing at crystal
        if (HazelCrystalConfig.INSTANCE.getHoldToBreak() && field_1779.field_1690.field_1886.method_1434() && field_1779.field_1692 instanceof class_1511) {
            if (field_1779.field_1761 != null) field_1779.field_1761.method_2925();

            if (currentTime - lastAutoClick >= HazelCrystalConfig.INSTANCE.getBreakDelay()) {
                if (currentTime - Untitled31Client.Companion.getLastActionReset() >= 1000) {
                    Untitled31Client.Companion.setCrystalActionCount(0);
                    Untitled31Client.Companion.setLastActionReset(currentTime);
                }

                if (Untitled31Client.Companion.getCrystalActionCount() < HazelCrystalConfig.INSTANCE.getMaxCrystalsPerSecond()) {
                    field_1779.field_1761.method_2918(field_1779.field_1724, field_1779.field_1692);
                    field_1779.field_1724.method_6104(class_1268.field_5808);
                    lastAutoClick = currentTime;
                    Untitled31Client.Companion.setCrystalActionCount(Untitled31Client.Companion.getCrystalActionCount() + 1);
                }
            }
        } else if (HazelCrystalConfig.INSTANCE.getHoldToPlace() && holdingCrystal) {
            boolean rightPressed = field_1779.field_1690.field_1904.method_1434();

            if (rightPressed && !wasRightClickPressed) {
                wasRightClickPressed = true;
            } else if (rightPressed && wasRightClickPressed) {
                if (currentTime - lastAutoClick >= HazelCrystalConfig.INSTANCE.getPlaceDelay() &&
                        field_1779.field_1761 != null && field_1779.field_1765 != null) {

                    if (currentTime - Untitled31Client.Companion.getLastActionReset() >= 1000) {
                        Untitled31Client.Companion.setCrystalActionCount(0);
                        Untitled31Client.Companion.setLastActionReset(currentTime);
                    }

                    if (Untitled31Client.Companion.getCrystalActionCount() < HazelCrystalConfig.INSTANCE.getMaxCrystalsPerSecond()) {
                        if (field_1779.field_1765 instanceof class_3965) {
                            class_3965 blockHit = (class_3965) field_1779.field_1765;
                            field_1779.field_1761.method_2896(field_1779.field_1724, class_1268.field_5808, blockHit);
                            lastAutoClick = currentTime;
                            Untitled31Client.Companion.setCrystalActionCount(Untitled31Client.Companion.getCrystalActionCount() + 1);
                        }
                    }
                }
            } else {
                wasRightClickPressed = false;
            }
        }
    }
}
