/*
 * Robolectric tests of message and news search, each reaching SearchNewsActivity the way a user
 * does. openSearch starts a stub server, opens Home through HomeFragmentTest.openHome and builds
 * the search screen from the intent the search icon starts. One test checks the results and that a
 * tapped message opens BeforePayActivity with its type. Another shows that the keyboard's search
 * action also loads results, and the last that an empty keyword only brings a toast. There is no
 * @Before, and server is assigned only inside openSearch, so every test must call it before stop()
 * runs.
 */
package com.obdanor.customerservice.bundle.business.searchnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.mymsg.BeforePayActivity;
import com.obdanor.customerservice.bundle.home.fragment.HomeFragmentTest;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching messages and news from Home's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Starts the server itself, so it must come first in a test; Home's login is done by openHome.
     */
    private SearchNewsActivity openSearch() throws Exception {
        server = Backend.start();
        HomeFragmentTest.Host home = HomeFragmentTest.openHome(server);
        home.findViewById(R.id.img_search).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SearchNewsActivity.class, intent).setup().get();
    }

    @Test
    public void findsMessagesAndNewsAndOpensAMessage() throws Exception {
        SearchNewsActivity search = openSearch();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("还款");
        Screen.pressEnter(box);
        // The list is polled through Backend.waitFor only after the key press has settled.
        Screen.settle();
        RecyclerView hits = search.findViewById(R.id.recyclerview);
        // Any count above zero ends the wait; the expected titles are checked afterwards from the
        // screen's texts.
        Backend.waitFor(() -> hits.getAdapter().getItemCount() > 0);

        List<String> shown = Screen.texts(search);
        // The failure message is the full list of texts, so a miss shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("还款提醒", "还款成功", "汇款凭证待上传", "企业现金流管理的五个要点")));
        Screen.tap(hits, "还款提醒");
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(BeforePayActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped message passes its type code in the type extra.
        assertEquals("M027", opened.getStringExtra("type"));
    }

    @Test
    public void keyboardSearchButtonSearches() throws Exception {
        SearchNewsActivity search = openSearch();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("还款");
        // Calls the editor action with IME_ACTION_SEARCH, the action a keyboard's search key
        // sends. The test passes once results arrive and makes no other assertion.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView hits = search.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> hits.getAdapter().getItemCount() > 0);
    }

    @Test
    public void blankKeywordAsksForOne() throws Exception {
        SearchNewsActivity search = openSearch();
        // Nothing is typed, so the box is empty when enter is pressed, and the toast is read right
        // after the screen settles.
        Screen.pressEnter(search.findViewById(R.id.et_search));
        Screen.settle();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }
}
