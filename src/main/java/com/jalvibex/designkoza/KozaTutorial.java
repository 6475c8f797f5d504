/*
 * Abstract tutorial screen base. Its constructor fixes the formation to
 * TutorialFormation.IMAGE_TEXT_AD_DOT. Subclasses must supply, as abstract methods, the slide
 * list, the slide style, native ad loading into a placeholder layout, the S2 interstitial and the
 * destination used when the tutorial is not enabled.
 */
package com.jalvibex.designkoza;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.jalvibex.easyad.inters.BaseInters;
import com.jalvibex.easyad.tutorial.Slide;
import com.jalvibex.easyad.tutorial.SlideStyle;
import com.jalvibex.easyad.tutorial.TutorialActivity;
import com.jalvibex.easyad.tutorial.TutorialFormation;

import java.util.List;

@StabilityInferred(parameters = 0)
public abstract class KozaTutorial extends TutorialActivity {

    @Override
    public abstract Class<?> loadDestinationOnTutorialNotEnabled();

    @Override
    public abstract List<Slide> loadSlideList();

    @Override
    public abstract BaseInters<?, ?> loadS2Interstitial();

    @Override
    public abstract void loadNativeAd(Context context, LinearLayout adPlaceHolder);

    @Override
    public abstract SlideStyle updateTutorialConfig();

    /**
     * Subclasses inherit this formation without choosing one, and the parent receives it when the
     * object is built.
     */
    public KozaTutorial() {
        super(TutorialFormation.IMAGE_TEXT_AD_DOT);
    }
}
