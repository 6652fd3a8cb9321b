package xyz.talvenor.magiccamera

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mymkmp.lib.utils.AppUtils
import org.robolectric.RuntimeEnvironment

/**
 * Tests only: gives the signed-in user [num] of the goods, as a paid purchase would, by writing
 * the platform server's stored state (the server itself sells nothing).
 */
fun grantConsumables(goodsId: Int, num: Int) {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mkmp_server", Context.MODE_PRIVATE)
    val state = JsonParser.parseString(prefs.getString("state", null)).asJsonObject
    val userId = state.getAsJsonObject("sessions").get(AppUtils.getLoginRespData()!!.token).asInt
    val owned = state.getAsJsonArray("consumables").map { it.asJsonObject }
        .firstOrNull { it.get("userId").asInt == userId && it.getAsJsonObject("record").get("goodsId").asInt == goodsId }
    if (owned != null) {
        val record = owned.getAsJsonObject("record")
        record.addProperty("num", record.get("num").asInt + num)
    } else {
        val record = JsonObject().apply { addProperty("id", 100_000 + goodsId); addProperty("goodsId", goodsId); addProperty("num", num) }
        state.getAsJsonArray("consumables").add(JsonObject().apply { addProperty("userId", userId); add("record", record) })
    }
    prefs.edit().putString("state", state.toString()).commit()
}
