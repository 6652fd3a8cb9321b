/*
 * Mutable holder for one configured code entry with an enabled flag, type, value, label and
 * priority; fields start empty, false or zero and change only through setters.
 */
package adconfig

class CodeConfig {
    private var enabled: Boolean = false
    private var type: String = ""
    private var value: String = ""
    private var label: String = ""
    private var priority: Int = 0

    fun getLabel(): String {
        return label
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getValue(): String {
        return value
    }

    fun getPriority(): Int {
        return priority
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setValue(value: String) {
        this.value = value
    }

    fun setPriority(priority: Int) {
        this.priority = priority
    }

    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    /**
     * Equality compares only type and value, so entries that differ just in label, priority or
     * enabled status count as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val config = other as CodeConfig
        if (type != config.type) {
            return false
        }
        if (value != config.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash combines type and value with the 31-multiplier pattern, matching the fields
        // that equals checks.
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
