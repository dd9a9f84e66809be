/*
 * Checks under Robolectric that FlagHelper.getFlagResource maps a dialling-code string to a
 * drawable id. Two- and three-digit codes, 44 and 239, resolve to their flags, while 999, which
 * has no flag, falls back to R.drawable.unknown.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sepehrbehroozi.whatsappopener.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagHelperTest {
    @Test
    public void codesResolveToTheirFlagOrUnknown() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.united_kingdom, FlagHelper.getFlagResource(context, "44"));
        assertEquals(R.drawable.sao_tome_and_principe, FlagHelper.getFlagResource(context, "239"));
        assertEquals(R.drawable.unknown, FlagHelper.getFlagResource(context, "999"));
    }
}
