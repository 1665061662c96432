/*
 * Holds the candidate routes of one car navigation search, tracks which one is selected, and tells
 * registered listeners about changes through a single dispatcher that all sessions share. Mutating
 * methods change the route list under the static lock and then raise numbered events: code 0 from
 * addRoutes, 1 from notifyRouteIdsChanged, 2 from switchRoute, 3 for each removed route and 4 from
 * setNavSessionId. No event is sent until getDispatcher has created the dispatcher, because every
 * notify path checks it for null first. On delivery the dispatcher passes each message only to
 * listeners whose recorded session id equals the message's id.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.bitmap.StringUtils;
import com.tencent.map.search.car.RouteSearchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CarRouteSession {
    /**
     * One monitor shared by every instance; it guards routes, selectedRouteId and creation of the
     * dispatcher. Java monitors are reentrant, so a locked method such as removeRoutesExcept may
     * call another locked method such as removeRoute.
     */
    public static final byte[] lock = new byte[0];
    /**
     * Created lazily by getDispatcher with double-checked locking. It is volatile so that a thread
     * seeing it non-null also sees a fully built object.
     */
    public static volatile RouteSessionDispatcher dispatcher;
    public String navSessionId;
    /**
     * Replaced wholesale by partitionRoutes and switchRoute, so a reference kept from an earlier
     * read may no longer be this session's list.
     */
    public ArrayList<Route> routes;
    public String selectedRouteId;
    public String sessionIdV2;
    /**
     * Filled only by partitionRoutes; getUnselectedRouteIds computes its answer from routes rather
     * than from this field.
     */
    public ArrayList<String> unselectedRouteIds;

    /**
     * Shared by every session: session is the one that last called getDispatcher, which need not
     * be the session that raises an event.
     */
    public class RouteSessionDispatcher extends SessionMessageDispatcher {
        /**
         * Volatile, so a write made in getDispatcher on one thread is seen by message handling on
         * another.
         */
        private volatile CarRouteSession session = CarRouteSession.this;
        /**
         * listeners and sessionIds are parallel lists: entry i of sessionIds is the session id
         * recorded for listener i. addListener and removeListener always change both together,
         * which keeps their sizes equal.
         */
        private final List<RouteSessionListener> listeners = new ArrayList();
        private final List<String> sessionIds = new ArrayList();

        public void addListener(RouteSessionListener listener) {
            this.listeners.add(listener);
            // Records the registering session's navSessionId as it is now; a later setNavSessionId
            // does not update existing entries.
            this.sessionIds.add(this.session.navSessionId);
        }

        /**
         * Removes only the first registration of the listener, together with its recorded id. A
         * listener added twice stays registered once, and an unknown listener is ignored.
         */
        public void removeListener(RouteSessionListener listener) {
            int index = this.listeners.indexOf(listener);
            if (index >= 0) {
                this.listeners.remove(index);
                this.sessionIds.remove(index);
            }
        }

        @Override
        public void onSessionEvent(int what, Object obj, String navSessionId) {
            // Added routes are announced after a delay, everything else right away.
            if (what == 0) {
                sendDelayedMessage(what, obj, navSessionId, 3000);
            } else {
                sendMessage(what, obj, navSessionId);
            }
        }

        @Override
        public void onSessionMessage(int what, Object obj, String navSessionId) {
            // If the parallel lists differ in size, no index pairs a listener with its id
            // reliably, so the whole message is dropped.
            if (this.listeners.size() != this.sessionIds.size()) {
                return;
            }
            if (what == 0) {
                // Added-route messages are dropped unless their ids still overlap that session's
                // route ids at delivery, so routes removed during the delay are not
                // announced. Codes outside 0 to 4 are dropped.
                if (!(obj instanceof SessionMessageDispatcher.StringListHolder) || !CarRouteSession.intersects(this.session.getRouteIds(), ((SessionMessageDispatcher.StringListHolder) obj).values)) {
                    return;
                }
            } else if (!(what == 1 || what == 2 || what == 3 || what == 4)) {
                return;
            }
            // Deliver only to listeners registered for the message's session.
            for (int i = 0; i < this.listeners.size(); i++) {
                if (this.sessionIds.get(i).equals(navSessionId)) {
                    this.listeners.get(i).onRouteSessionMessage(what, obj);
                }
            }
        }
    }

    /**
     * routes keeps the search result's own list object. Edits made through this session therefore
     * also show in the result's list, until partitionRoutes or switchRoute swap in a new list.
     */
    public CarRouteSession(RouteSearchResult result, String selectedRouteId) {
        this.navSessionId = result.navSessionId;
        this.sessionIdV2 = result.naviSessionIdV2;
        this.routes = result.routes;
        this.selectedRouteId = selectedRouteId;
    }

    /**
     * Returns true as soon as one candidate is found in arrayList, and false when either list is
     * null or empty. Example: [a, b] against [c, b] stops at b and returns true.
     */
    private static boolean containsAny(ArrayList<String> arrayList, ArrayList<String> candidates) {
        if (arrayList == null || candidates == null || arrayList.isEmpty() || candidates.isEmpty()) {
            return false;
        }
        Iterator<String> it = candidates.iterator();
        while (it.hasNext()) {
            if (arrayList.contains(it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans from the end, so only the last route with this id is removed, and then returns true. A
     * null id, an empty id or an id that is not present gives false.
     */
    private boolean removeRoute(String routeId) {
        synchronized (lock) {
            if (routeId != null) {
                if (!routeId.isEmpty()) {
                    for (int i = this.routes.size() - 1; i >= 0; i--) {
                        if (routeId.equals(this.routes.get(i).getRouteId())) {
                            return this.routes.remove(i) != null;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Public entry to containsAny; the dispatcher uses it to test an added-route payload against
     * the current session's route ids.
     */
    public static boolean intersects(ArrayList<String> arrayList, ArrayList<String> candidates) {
        return containsAny(arrayList, candidates);
    }

    /**
     * The dispatcher sits in a static field, so it is built once and shared by all sessions. Each
     * call also points it at this session, which addListener and the code 0 check then use.
     */
    public RouteSessionDispatcher getDispatcher() {
        if (dispatcher == null) {
            synchronized (lock) {
                if (dispatcher == null) {
                    dispatcher = new RouteSessionDispatcher();
                }
            }
        }
        dispatcher.session = this;
        return dispatcher;
    }

    /**
     * First announces every unselected id as removed (code 3), then keeps only the routes whose id
     * equals selectedRouteId. When getUnselectedRouteIds gives null, because nothing is selected
     * or there is no list, it returns false and sends nothing. Example: routes A, B, C with B
     * selected sends 3 for A and for C, then leaves [B].
     */
    public boolean clearUnselectedRoutes() {
        ArrayList<String> unselectedRouteIds = getUnselectedRouteIds();
        if (unselectedRouteIds == null) {
            return false;
        }
        Iterator<String> it = unselectedRouteIds.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (dispatcher != null) {
                dispatcher.onSessionEvent(3, next, this.navSessionId);
            }
        }
        synchronized (lock) {
            if (this.selectedRouteId == null) {
                return false;
            }
            // Iterates backwards so that removing index i does not shift routes that have not been
            // visited yet.
            for (int i = this.routes.size() - 1; i >= 0; i--) {
                String routeId = this.routes.get(i).getRouteId();
                if (!this.selectedRouteId.equals(routeId)) {
                    this.routes.remove(i);
                }
            }
            return true;
        }
    }

    /**
     * Null or empty ids are ignored. The new id is both the payload and the session id of the code
     * 4 event.
     */
    public void setNavSessionId(String navSessionId) {
        if (!StringUtils.isEmpty(navSessionId)) {
            this.navSessionId = navSessionId;
            if (dispatcher != null) {
                dispatcher.onSessionEvent(4, navSessionId, navSessionId);
            }
        }
    }

    /**
     * Sends code 3 without changing routes; deleteRoute is the method that also removes the route.
     */
    public void notifyRouteRemoved(String routeId) {
        if (dispatcher != null) {
            dispatcher.onSessionEvent(3, routeId, this.navSessionId);
        }
    }

    /**
     * Always returns a one-element list, and that element is null when no route matches
     * selectedRouteId.
     */
    public ArrayList<Route> getSelectedRoutes() {
        synchronized (lock) {
            ArrayList<Route> arrayList = new ArrayList<>();
            arrayList.add(getSelectedRoute());
            return arrayList;
        }
    }

    /**
     * Returns a copy taken under lock, so callers may iterate or modify it without holding lock
     * and without affecting the session.
     */
    public ArrayList<Route> getRoutes() {
        synchronized (lock) {
            return new ArrayList<>(this.routes);
        }
    }

    /**
     * Keeps list order. Returns null, never an empty list, when there is no list, no selection, or
     * every route is the selected one; getUnselectedRouteIds returns an empty list in that last
     * case. An empty selectedRouteId is not rejected here, so every route with a non-empty id
     * counts as unselected.
     */
    public ArrayList<Route> getUnselectedRoutes() {
        synchronized (lock) {
            if (this.routes != null && this.selectedRouteId != null) {
                ArrayList<Route> arrayList = new ArrayList<>(5);
                for (Route route : this.routes) {
                    if (!this.selectedRouteId.equals(route.getRouteId())) {
                        arrayList.add(route);
                    }
                }
                if (arrayList.isEmpty()) {
                    return null;
                }
                return arrayList;
            }
            return null;
        }
    }

    /**
     * Narrows routes to those matching selectedRouteId and stores the ids of the rest in
     * unselectedRouteIds, giving both fields new lists. Example: A, B, C with B selected leaves
     * routes [B] and unselectedRouteIds [A, C]. selectedRouteId must be non-null.
     */
    public void partitionRoutes() {
        synchronized (lock) {
            ArrayList<String> unselectedIds = new ArrayList<>(4);
            ArrayList<Route> selectedRoutes = new ArrayList<>(5);
            for (Route route : this.routes) {
                if (this.selectedRouteId.equals(route.getRouteId())) {
                    selectedRoutes.add(route);
                } else {
                    unselectedIds.add(route.getRouteId());
                }
            }
            this.routes = selectedRoutes;
            this.unselectedRouteIds = unselectedIds;
        }
    }

    /**
     * Returns ids in list order, with duplicates kept; the dispatcher compares these with a code 0
     * payload when that message is delivered.
     */
    public ArrayList<String> getRouteIds() {
        synchronized (lock) {
            ArrayList<String> arrayList = new ArrayList<>(5);
            Iterator<Route> it = this.routes.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getRouteId());
            }
            return arrayList;
        }
    }

    /**
     * Returns null when no non-empty id is selected or there is no list. Otherwise it returns the
     * ids of all other routes in order, which may be an empty list.
     */
    public ArrayList<String> getUnselectedRouteIds() {
        synchronized (lock) {
            String selectedId = this.selectedRouteId;
            if (selectedId != null && !selectedId.isEmpty()) {
                ArrayList<Route> routeList = this.routes;
                if (routeList != null) {
                    ArrayList<String> ids = new ArrayList<>(4);
                    Iterator<Route> it = routeList.iterator();
                    while (it.hasNext()) {
                        Route next = it.next();
                        if (!this.selectedRouteId.equals(next.getRouteId())) {
                            ids.add(next.getRouteId());
                        }
                    }
                    return ids;
                }
            }
            return null;
        }
    }

    /**
     * The code 3 event goes out only when a route was actually removed, and only after removeRoute
     * has released the lock.
     */
    public boolean deleteRoute(String routeId) {
        boolean removeRoute = removeRoute(routeId);
        if (removeRoute && dispatcher != null) {
            dispatcher.onSessionEvent(3, routeId, this.navSessionId);
        }
        return removeRoute;
    }

    /**
     * Changes the selection only to an id present in routes. A null or unknown id returns false
     * and keeps the old selection. No event is sent.
     */
    public boolean selectRoute(String routeId) {
        boolean found;
        synchronized (lock) {
            int i = 0;
            while (true) {
                if (i >= this.routes.size()) {
                    found = false;
                    break;
                } else if (routeId != null && routeId.equals(this.routes.get(i).getRouteId())) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            if (found) {
                this.selectedRouteId = routeId;
            }
        }
        return found;
    }

    /**
     * Sends code 1 at once with the given ids wrapped in a holder; the route list itself is not
     * changed.
     */
    public void notifyRouteIdsChanged(ArrayList<String> routeIds) {
        if (dispatcher != null) {
            dispatcher.onSessionEvent(1, new SessionMessageDispatcher.StringListHolder(routeIds), this.navSessionId);
        }
    }

    /**
     * Appends without checking for ids already present. The code 0 payload is built outside the
     * lock and holds every unselected id after the append, not only the new routes. If nothing is
     * selected, getUnselectedRouteIds gives null as that payload list.
     */
    public void addRoutes(ArrayList<Route> routeList) {
        synchronized (lock) {
            if (routeList != null) {
                this.routes.addAll(routeList);
            }
        }
        if (routeList != null && dispatcher != null) {
            dispatcher.onSessionEvent(0, new SessionMessageDispatcher.StringListHolder(getUnselectedRouteIds()), this.navSessionId);
        }
    }

    /**
     * Removes each unselected route whose id is not in retainIds, so the selected route is never
     * touched. A null or empty retainIds removes nothing, and no events are sent. Example: A, B, C
     * with A selected and retainIds [C] removes B.
     */
    public void removeRoutesExcept(ArrayList<String> retainIds) {
        synchronized (lock) {
            if (retainIds != null) {
                if (!retainIds.isEmpty()) {
                    ArrayList<String> unselectedRouteIds = getUnselectedRouteIds();
                    if (unselectedRouteIds != null) {
                        Iterator<String> it = unselectedRouteIds.iterator();
                        while (it.hasNext()) {
                            String next = it.next();
                            if (!retainIds.contains(next)) {
                                removeRoute(next);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first route, searching front to back, with this id, or null when none matches or
     * there is no list.
     */
    public Route getRouteById(String routeId) {
        synchronized (lock) {
            ArrayList<Route> arrayList = this.routes;
            if (arrayList == null) {
                return null;
            }
            Route route = null;
            Iterator<Route> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Route next = it.next();
                if (routeId.equals(next.getRouteId())) {
                    route = next;
                    break;
                }
            }
            return route;
        }
    }

    /**
     * Read under lock so the value matches the last completed selectRoute or switchRoute.
     */
    public String getSelectedRouteId() {
        String selectedId;
        synchronized (lock) {
            selectedId = this.selectedRouteId;
        }
        return selectedId;
    }

    /**
     * Returns null when nothing is selected, when no route has the selected id, or when there is
     * no list.
     */
    public Route getSelectedRoute() {
        synchronized (lock) {
            ArrayList<Route> arrayList = this.routes;
            if (arrayList == null) {
                return null;
            }
            Route route = null;
            Iterator<Route> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Route next = it.next();
                if (this.selectedRouteId != null && this.selectedRouteId.equals(next.getRouteId())) {
                    route = next;
                    break;
                }
            }
            return route;
        }
    }

    /**
     * Rebuilds routes in order: the target and any route not in retainIds are kept, while routes
     * in retainIds are dropped and their ids appended to the caller's deleteIds. Only when the
     * target is found are the new list and selection stored and code 2 sent with deleteIds, all
     * under lock. Example: A, B, C with target B and retainIds [C] gives routes [A, B], and
     * deleteIds gains C. If the target is absent, routes stay unchanged but deleteIds has still
     * been appended to.
     */
    public boolean switchRoute(String routeId, ArrayList<String> retainIds, ArrayList<String> deleteIds) {
        boolean found;
        synchronized (lock) {
            ArrayList<Route> arrayList = new ArrayList<>(5);
            found = false;
            for (int i = 0; i < this.routes.size(); i++) {
                Route route = this.routes.get(i);
                if (route.getRouteId().equals(routeId)) {
                    arrayList.add(route);
                    found = true;
                } else if (retainIds.contains(route.getRouteId())) {
                    deleteIds.add(route.getRouteId());
                } else {
                    arrayList.add(route);
                }
            }
            if (found) {
                this.routes = arrayList;
                this.selectedRouteId = routeId;
                if (dispatcher != null) {
                    dispatcher.onSessionEvent(2, new SessionMessageDispatcher.StringListHolder(deleteIds), this.navSessionId);
                }
            }
        }
        return found;
    }
}
