/*
 * Checks how LocaleUtils picks and stores the app language, and how LocalizedString and
 * ServerMessage texts follow it. serverMessage parses a raw JSON body with the converter that
 * AppModule's Gson factory provides. The tests therefore exercise the same deserialization as
 * network responses without any request. Robolectric's default locale gives "en", and @Config
 * qualifiers set the device language for single tests.
 */
package com.brabero.util

import com.belmero.di.AppModule
import com.brabero.MainApplication
import com.brabero.model.api.LocalizedString
import com.brabero.model.api.ServerMessage
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Job 11: the app language, and the texts that follow it. */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val prefs get() = app.preferenceStorage

    /** A server message as the app's Retrofit converter reads it. */
    private fun serverMessage(json: String) = AppModule().provideGsonConvertorFactory()
        .responseBodyConverter(ServerMessage::class.java, emptyArray(), Retrofit.Builder().baseUrl("http://localhost/").build())!!
        .convert(ResponseBody.create(null, json)) as ServerMessage

    @Test
    fun setAppLangSwitchesTheConfigurationAndStoresItAndTextsFollowIt() {
        val goal = LocalizedString("Goal", "Gol")
        // With no stored language on an English device, "en" is chosen and LocalizedString returns
        // its first text.
        assertEquals("en", LocaleUtils.getAppLang(prefs))
        assertEquals("Goal", goal.localString(prefs))

        // One call changes the app's configuration locale and the stored appLang, and texts read
        // afterwards follow it.
        LocaleUtils.setAppLang(app, "tr", prefs)
        assertEquals("tr", LocaleUtils.locale(app).language)
        assertEquals("tr", prefs.appLang)
        assertEquals("Gol", goal.localString(prefs))
        assertEquals("Maç bulunamadı", serverMessage("""{"en":"Event not found","tr":"Maç bulunamadı"}""").localizedMessage!!.localString(prefs))
    }

    @Test
    @Config(qualifiers = "tr")
    fun aTurkishDeviceGetsTurkish() {
        // A Turkish device gets "tr" without anything stored.
        assertEquals("tr", LocaleUtils.getAppLang(prefs))
    }

    @Test
    @Config(qualifiers = "de")
    fun anyOtherDeviceLanguageFallsBackToEnglishUntilALanguageIsStored() {
        // German is not one of the two languages, so the default is "en".
        assertEquals("en", LocaleUtils.getAppLang(prefs))
        prefs.appLang = "tr"
        // A stored language overrides the device language.
        assertEquals("tr", LocaleUtils.getAppLang(prefs))
    }

    @Test
    fun serverMessageIsReadFromAnObjectOfTextsOrFromAPlainString() {
        // A JSON object of texts fills localizedMessage only.
        assertEquals(ServerMessage(localizedMessage = LocalizedString("Not found", "Bulunamadı")),
            serverMessage("""{"en":"Not found","tr":"Bulunamadı"}"""))
        // A bare JSON string fills message only.
        assertEquals(ServerMessage(message = "Not found"), serverMessage("\"Not found\""))
    }
}
