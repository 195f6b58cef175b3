/*
 * Types the main sunrise message one more character per run, reposting titleTypeRunnable every
 * typeDelayMs; a 5-character text is complete after 6 runs, then the side message starts.
 */
package com.lorrivex.insider;

//FIRST MESSAGE
class SunriseAnswerTypewriter implements Runnable
{
    final SunriseDisplay display;

    SunriseAnswerTypewriter(SunriseDisplay display)
    {
        this.display = display;
    }

    @Override
    public void run()
    {
        display.messageView.setText(display.displayedText.subSequence(0, display.charIndex++));

        if (display.charIndex <= display.displayedText.length())
        {
            display.titleHandler.postDelayed(display.titleTypeRunnable, display.typeDelayMs);
        }
        else
        {
            //start the side message
            display.typeSideText(display.sideAnswerText);
        }

    }
}
