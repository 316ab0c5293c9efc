/*
 * Checks parseEquipmentCode, which accepts only the form "siteId:<n>,equipmentId:<n>" and gives
 * null for anything else.
 */
package com.zennovex.zennovex.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The equipment code that QRCodeScannerActivity reads from a wash machine's QR code. */
class QrCodeTest {

    @Test
    fun readsSiteAndEquipmentFromTheCode() {
        // Spaces around keys, colons, commas and numbers are allowed.
        assertEquals(EquipmentCode(12, 34), parseEquipmentCode(" siteId : 12 , equipmentId : 34 "))
        assertEquals(EquipmentCode(1, 2), parseEquipmentCode("siteId:1,equipmentId:2"))
    }

    @Test
    fun refusesAnyOtherText() {
        // The rejected cases are keys in the other order, an empty id, a negative id, and any text
        // before siteId.
        assertNull(parseEquipmentCode("equipmentId:34,siteId:12"))
        assertNull(parseEquipmentCode("siteId:12,equipmentId:"))
        assertNull(parseEquipmentCode("siteId:-1,equipmentId:2"))
        assertNull(parseEquipmentCode("https://example.org/siteId:1,equipmentId:2"))
    }
}
