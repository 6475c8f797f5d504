/*
 * Fills in KozaTutorial's hooks: three slides, their style, native ad loading and an Admost
 * interstitial. Both the interstitial's next screen and the fallback when the tutorial is off are
 * MainActivity. The interstitial is switched on and given its ids through remote config key names,
 * and it is tagged and tracked for impressions.
 */
package com.nortetra.ramadan.kozalakug.activities

import ads.AdImpressionTracker
import ads.NativeAds
import android.content.Context
import android.widget.LinearLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvibex.designkoza.KozaTutorial
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.tutorial.Slide
import com.jalvibex.easyad.tutorial.SlideStyle
import com.jalvibex.easyadadmost.inters.AdmostInters
import com.jalvibex.qaza2.R
import setup.AdTagProvider
import theme.AppColors

class TutorialActivity : KozaTutorial() {

    /**
     * The order of this list is the slide order; only the second slide sets showAd to false, and
     * the other two keep the default.
     */
    override fun loadSlideList(): List<Slide> = listOf(
        Slide(R.string.hosgeldiniz, R.string.hosgeldiniz_aciklama, R.drawable.kedi_salat_1),
        Slide(
            R.string.tutoriall_baslik_2,
            R.string.tutoriall_aciklama_2,
            R.drawable.kedi_zikir_2,
            showAd = false
        ),
        Slide(R.string.tutoriall_baslik_1, R.string.tutoriall_aciklama_1, R.drawable.kedi_kur_3)
    )

    /**
     * The context parameter is ignored; the activity itself is passed to NativeAds.
     */
    override fun loadNativeAd(context: Context, linearLayout: LinearLayout)=
        NativeAds.load(this, linearLayout)

    /**
     * Each call builds a new interstitial, enabled by "admost_tutorial_inters_enable", with its
     * app and zone ids looked up by key name, tagged from AdTagProvider, sending the user to
     * MainActivity and reporting impressions to AdImpressionTracker.
     */
    override fun loadS2Interstitial(): BaseInters<*, *> = AdmostInters(this)
        .rcEnableKey("admost_tutorial_inters_enable")
        .withRemoteConfigId("admost_app_id", "admost_inters_zone_id")
        .setTag(AdTagProvider.getTag())
        .gotoNextActivity(MainActivity::class.java)
        .setImpressionListener(AdImpressionTracker(this))

    override fun loadDestinationOnTutorialNotEnabled(): Class<*> = MainActivity::class.java

    /**
     * Button color and button position come with key names ("next_button_color",
     * "next_button_position"); title and body colors come from AppColors primary and secondary.
     */
    override fun updateTutorialConfig(): SlideStyle = SlideStyle(
        actionButtonBgColorKey = "next_button_color",
        actionButtonBgColor = AppColors.primary(),
        actionButtonIconColor = Color.White,
        actionButtonIconSize = 40.dp,
        actionButtonSize = 64.dp,
        actionButtonPositionKey = "next_button_position",
        titleSize = 28.sp,
        titleColor = AppColors.primary(),
        titleFontFamily = FontFamily(Font(R.font.quicksandsemibold)),
        bodySize = 14.sp,
        bodyColor =  AppColors.secondary(),
        bodyFontFamily = FontFamily(Font(R.font.quicksandmedium)),
    )
}
