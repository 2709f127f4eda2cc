/*
 * Opens StoreActivity in setUp before anyone logs in, then tests log in through TestSupport and
 * press a row's exchange button. Rows are rebuilt from the adapter each time they are read, so the
 * stock shown reflects the latest reply. Outcomes are read from the latest toast, from the row
 * text and from the backend log.
 */
package com.evnedor.huoliyongzhou.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.index.StoreActivity;
import com.evnedor.huoliyongzhou.setting.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The points store: prizes, exchanges that take points and stock, refusals, the log-in gate. */
@RunWith(RobolectricTestRunner.class)
public class PrizeTest {

	private Backend backend;
	private StoreActivity store;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
		// The store opens logged out, so any login in a test takes effect only when the exchange
		// button is pressed.
		store = Robolectric.buildActivity(StoreActivity.class).setup().get();
		TestSupport.run();
	}

	private View row(int i) {
		ListView list = (ListView) store.findViewById(R.id.lv_prize);
		// With a null convertView the adapter builds a new row from its current data, so a stock
		// change shows up right away.
		return list.getAdapter().getView(i, null, list);
	}

	private String text(int row, int id) {
		return ((TextView) row(row).findViewById(id)).getText().toString();
	}

	private void exchange(int i) {
		row(i).findViewById(R.id.btn_exchange).performClick();
		TestSupport.run();
	}

	@Test
	public void listsThePrizes() {
		assertEquals(3, ((ListView) store.findViewById(R.id.lv_prize)).getAdapter().getCount());
		assertEquals("保温杯", text(0, R.id.tv_name));
		assertEquals("100积分", text(0, R.id.tv_score));
		assertEquals("剩余3", text(0, R.id.tv_num));
	}

	@Test
	public void exchangeTakesPointsAndStock() {
		// u1 exchanging row 0 leaves 20 points, and that prize's stock drops from 3 to 2.
		TestSupport.login(store, "u1");
		exchange(0);
		assertEquals("兑换成功，剩余积分20", ShadowToast.getTextOfLatestToast());
		assertEquals("剩余2", text(0, R.id.tv_num));
	}

	@Test
	public void refusedForTooFewPointsOrNoStock() {
		// u2 lacks the points for row 2, whose stock stays at 5. Row 1 is refused because its
		// stock is used up.
		TestSupport.login(store, "u2");
		exchange(2);
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		assertEquals("剩余5", text(2, R.id.tv_num));
		exchange(1);
		assertEquals("该奖品已兑完", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void notLoggedInOpensLogin() {
		// Logged out, the button starts LoginActivity and no InsertExchange request appears in the
		// log.
		exchange(0);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(store).getNextStartedActivity().getComponent().getClassName());
		assertFalse(backend.log.toString().contains("InsertExchange"));
	}
}
