/*
 * Part of the backend stand-in (see Backend): creates each area's module, which registers its
 * endpoints with Backend.on and keeps its own state.
 */
package backend;

final class Api {
    private Api() {
    }

    static void registerAll(Backend b) {
        // one line per area module: b.add(new XxxApi(b));
        b.add(new AuthApi(b));
        b.add(new HomeApi(b));
        b.add(new LocationApi(b));
        b.add(new RegistrationApi(b));
        b.add(new VehicleApi(b));
        b.add(new RideApi(b));
        // after RideApi: these answer their own orders on the paths they share with it
        b.add(new FoodApi(b));
        b.add(new HandymanApi(b));
        b.add(new HistoryApi(b));
        b.add(new WalletApi(b));
        b.add(new ChatApi(b));
        b.add(new DebugApi(b));
        b.add(new ProfileApi(b));
        b.add(new SosApi(b));
    }
}
