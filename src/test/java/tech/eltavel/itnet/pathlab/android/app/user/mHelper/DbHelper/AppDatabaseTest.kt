/*
 * Checks AppDatabase under Robolectric: repeated values are stored once each in first-added order,
 * deleting and updating find rows by their stored value, and clearing the table leaves a count of
 * zero and an empty list.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun keepsNoDuplicatesAndUpdatesAndDeletesByValue() {
        val db = AppDatabase(RuntimeEnvironment.getApplication())
        for (value in listOf("PL-1", "PL-1", "PL-2", "PL-3", "PL-2")) {
            db.addValueInDb(value)
        }
        assertEquals(listOf("PL-1", "PL-2", "PL-3"), db.allValueInDb)
        assertEquals(3, db.totalCount)

        db.deleteValueByKey("PL-2")
        // Deleting a value that was never added must leave the other rows as they were, which the
        // next assertion checks.
        db.deleteValueByKey("PL-9")
        assertEquals(listOf("PL-1", "PL-3"), db.allValueInDb)
        db.updateByKey(DbModel(null, "PL-4"), "PL-3")
        assertEquals(listOf("PL-1", "PL-4"), db.allValueInDb)

        db.DeleteCompleteDb()
        assertEquals(0, db.totalCount)
        assertTrue(db.allValueInDb.isEmpty())
    }
}
