/*
 * Types the side sunrise message one more character per run, reposting sideTypeRunnable through
 * sideHandler every typeDelayMs until all of sideDisplayedText shows; nothing follows it.
 */
package com.lorrivex.insider;

//SECOND MESSAGE
class SunriseSideTypewriter implements Runnable
{
    final SunriseDisplay display;

    SunriseSideTypewriter(SunriseDisplay display)
    {
        this.display = display;
    }

    @Override
    public void run()
    {
        display.sideMessageView.setText(display.sideDisplayedText.subSequence(0, display.sideCharIndex++));

        if (display.sideCharIndex <= display.sideDisplayedText.length())
        {
            display.sideHandler.postDelayed(display.sideTypeRunnable, display.typeDelayMs);
        }

    }
}
