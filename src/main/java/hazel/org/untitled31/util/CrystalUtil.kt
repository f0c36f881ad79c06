package hazel.org.untitled31.util

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1297
import net.minecraft.class_1511
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_310

@Environment(EnvType.CLIENT)
object CrystalUtil {
    
    fun isValidCrystalPlacement(world: class_1937, pos: class_2338): Boolean {
        val block = world.method_8320(pos).method_26204()
        if (block != class_2246.field_10540 && block != class_2246.field_9987) return false
        
        val above1 = pos.method_10084()
        val above2 = pos.method_10086(2)
        
        if (!world.method_22347(above1) || !world.method_22347(above2)) return false
        
        // Check for entities
        val box = class_238(above1).method_1014(0.5)
        return world.method_8390(class_1297::class.java, box) { true }.isEmpty()
    }
    
    fun findNearestCrystal(client: class_310, range: Double): class_1511? {
        val player = client.field_1724 ?: return null
        val world = client.field_1687 ?: return null
        
        val area = class_238(
            player.method_23317() - range, player.method_23318() - range, player.method_23321() - range,
            player.method_23317() + range, player.method_23318() + range, player.method_23321() + range
        )
        
        return world.method_8390(class_1511::class.java, area) { crystal ->
            crystal.method_5805() && player.method_6057(crystal)
        }.minByOrNull { player.method_5858(it) }
    }
    
    fun calculateSafeDelay(baseDelay: Int, serverTPS: Float = 20.0f): Int {
        val tpsMultiplier = 20.0f / serverTPS.coerceIn(10.0f, 20.0f)
        val randomVariation = (Math.random() * 10 - 5).toInt()
        val adjustedDelay = (baseDelay * tpsMultiplier).toInt() + randomVariation
        return adjustedDelay.coerceAtLeast(40)
    }
}
