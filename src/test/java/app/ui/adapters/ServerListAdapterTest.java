/*
 * Checks the rows that ServerListAdapter builds. The country label uses the device's name for a
 * known code and the server's own name otherwise. The row background marks the connected server
 * and additional servers.
 */
package app.ui.adapters;

import static com.ZenteTro.VPN.Fixtures.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.ZenteTro.VPN.R;

import app.ui.listeners.ConnectionState;
import app.vpn.core.model.Server;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListAdapterTest {
    final Context context = RuntimeEnvironment.getApplication();
    final Server plain = server("FR", "Frankreich", "fr1", 3, 0);
    final Server additional = server("ZZ", "Nowhere", "zz1", 2, 1);
    final ServerListAdapter adapter = new ServerListAdapter(context, Arrays.asList(plain, additional));

    @After
    public void tearDown() {
        // connectedServer is static and shared, so it is cleared after each test.
        ConnectionState.connectedServer = null;
    }

    int background(int position) {
        return ((ColorDrawable) adapter.getView(position, null, null).getBackground()).getColor();
    }

    @Test
    public void countryNameIsLocalizedOrTheServersOwn() {
        View row = adapter.getView(0, null, null);
        // FR is shown as "France" from the locale, not as the stored "Frankreich".
        assertEquals("France", ((TextView) row.findViewById(R.id.textCountry)).getText().toString());
        assertEquals("Nowhere", ((TextView) adapter.getView(1, null, null).findViewById(R.id.textCountry)).getText().toString());
        // A row that is neither connected nor additional has no background.
        assertNull(row.getBackground());
    }

    @Test
    public void connectedIsGreenAdditionalOrangeAndOrangeWins() {
        // A different object with the same code and host still marks row 0 as active, so the match
        // is not by reference, quality or name.
        ConnectionState.connectedServer = server("FR", "France", "fr1", 1, 0);
        assertEquals(context.getColor(R.color.activeServer), background(0));
        assertEquals(context.getColor(R.color.additionalServer), background(1));
        // When connected, the additional row still keeps the additional colour.
        ConnectionState.connectedServer = additional;
        assertEquals(context.getColor(R.color.additionalServer), background(1));
    }
}
