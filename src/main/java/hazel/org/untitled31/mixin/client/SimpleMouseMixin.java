package hazel.org.untitled31.mixin.client;

import hazel.org.untitled31.config.HazelCrystalConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1511;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class SimpleMouseMixin {

    @Shadow @Final private class_310 field_1779;

    private long lastCrystalAttack = 0;
    private long lastCrystalPlace = 0;
    private boolean wasAttacking = false;

    @Inject(method = "method_55793()V", at = @At("HEAD"))
    private void onMouseTick(CallbackInfo ci) {
        if (!HazelCrystalConfig.INSTANCE.isFeatureEnabled() || field_1779.field_1724 == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        boolean attackPressed = field_1779.field_1690.field_1886.method_1434();
        boolean usePressed = field_1779.field_1690.field_1904.method_1434();

        if (attackPressed) {
            if (field_1779.field_1765 instanceof class_3966) {
                class_3966 hit = (class_3966) field_1779.field_1765;
                if (hit.method_17782() instanceof class_1511) {
                    if (field_1779.field_1761 != null) field_1779.field_1761.method_2925();

                    if (!HazelCrystalConfig.INSTANCE.shouldMiss() && currentTime - lastCrystalAttack >= HazelCrystalConfig.INSTANCE.getRandomizedDelay(
                            HazelCrystalConfig.INSTANCE.getBreakDelay())) {

                        field_1779.field_1761.method_2918(field_1779.field_1724, hit.method_17782());
                        field_1779.field_1724.method_6104(class_1268.field_5808);

                        lastCrystalAttack = currentTime;
                    }
                    wasAttacking = true;
                    return;
                }
            }
            wasAttacking = false;
        }

        if (usePressed && field_1779.field_1724.method_6047().method_7909() == class_1802.field_8301) {
            if (field_1779.field_1765 instanceof class_3965) {
                class_3965 hit = (class_3965) field_1779.field_1765;

                if (!HazelCrystalConfig.INSTANCE.shouldMiss() && currentTime - lastCrystalPlace >= HazelCrystalConfig.INSTANCE.getRandomizedDelay(
                        HazelCrystalConfig.INSTANCE.getPlaceDelay())) {

                    if (attackPressed) {
                        field_1779.field_1690.field_1886.method_23481(false);
                    }

                    field_1779.field_1761.method_2896(field_1779.field_1724, class_1268.field_5808, hit);
                    lastCrystalPlace = currentTime;

                    if (attackPressed) {
                        field_1779.field_1690.field_1886.method_23481(true);
                    }
                }
            }
        }
    }
}
