/*
 * Checks the pet list query against the fake server, which is started on a free port for each test
 * and named through ApiClient's base-URL property. The test pages through one filter with offsets
 * 0, 10 and 20 and a limit of 10, collects every result, and checks the count, uniqueness, city,
 * category, price cap and newest-first order across the page joins.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.domain.pet.PetListTo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PetListPagingTest {

    @Before
    public void startServer() throws Exception {
        // start(0) takes any free port, and the port it returns builds the base URL; the @After
        // method clears the property again.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + FakeServer.start(0) + "/");
    }

    @After
    public void stopServer() {
        FakeServer.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** The query NewestPetPresenter sends for Beijing dogs up to 2000 yuan, page by page. */
    @Test
    public void petListFiltersByCityCategoryAndPriceNewestFirstTenAPage() {
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", "110100");
        map.put("commodityCategoryKey", "1001-1016-");
        // In fen: 200000 fen is 2000 yuan, which matches the yuan check on getPrice below.
        map.put("maxPrice", "200000");
        map.put("limit", "10");
        List<PetListTo> all = new ArrayList<>();
        for (int start = 0; start <= 20; start += 10) {
            map.put("start", "" + start);
            all.addAll(ApiClient.create(PetApi.class).getGoodList(map).toBlocking().first());
        }
        // 14 results in all, with 14 distinct ids, so the pages neither overlap nor repeat.
        assertEquals(14, all.size());
        assertEquals(14, new HashSet<>(idsOf(all)).size());
        List<String> dogs = Arrays.asList("彭布罗克柯基", "金毛寻回犬", "玩具贵宾", "西伯利亚哈士奇");
        for (int i = 0; i < all.size(); i++) {
            PetListTo pet = all.get(i);
            assertEquals("北京市", pet.getCityName());
            assertTrue(pet.getCommodityCategoryName(), dogs.contains(pet.getCommodityCategoryName()));
            assertTrue(pet.getPrice(), Double.parseDouble(pet.getPrice()) <= 2000);
            // upTime must never rise from one item to the next, across page joins too.
            assertFalse(i > 0 && pet.getUpTime() > all.get(i - 1).getUpTime());
        }
    }

    private static List<String> idsOf(List<PetListTo> pets) {
        List<String> ids = new ArrayList<>();
        for (PetListTo p : pets) ids.add(p.getCommodityId());
        return ids;
    }
}
