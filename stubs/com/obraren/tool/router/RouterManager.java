// Stand-in for the app's module router and its user service, which are not part of this code base:
// the user service keeps the context it was set up with.
package com.obraren.tool.router;

import android.content.Context;

public final class RouterManager {
    private static final RouterManager instance = new RouterManager();
    private final UserService userService = new UserService();

    public static RouterManager getInstance() {
        return instance;
    }

    public UserService getUserService() {
        return userService;
    }

    public static final class UserService {
        private Context context;

        public void init(Context context, boolean isTest) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
