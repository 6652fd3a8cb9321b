/*
 * Holds one ad network's settings behind the ADN interface. Setters fill plain mutable fields that
 * start empty or false, and the overridden getters return them unchanged. Equality and hashing use
 * only id.
 */
package adconfig

import org.freesdk.easyads.bean.ADN

class AdConfig : ADN {
    private var id: String = ""
    private var name: String = ""
    private var appId: String = ""
    private var appKey: String = ""
    private var enabled: Boolean = false

    fun setId(id: String) {
        this.id = id
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setAppId(appId: String) {
        this.appId = appId
    }

    fun setAppKey(appKey: String) {
        this.appKey = appKey
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun getId(): String {
        return id
    }

    override fun getName(): String {
        return name
    }

    override fun getAppId(): String {
        return appId
    }

    override fun getAppKey(): String {
        return appKey
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Two configs with the same id are equal even if their name, keys or enabled flag differ, so a
     * HashSet keeps only the first of such duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val config = other as AdConfig
        if (this.id != config.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
