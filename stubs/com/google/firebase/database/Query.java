// Stand-in for Firebase's Query over the local JSON tree: children ordered by key or by one child
// value, a string range on that value, a limit, and single-value listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the query in place: unlike Firebase, whose query methods each return a new Query, these
 * change and return this one.
 */
public class Query {

  private final FirebaseDatabase database;
  private final String path;
  private String orderBy;
  private String start;
  private String end;
  private int limit = Integer.MAX_VALUE;

  Query(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  public Query orderByChild(String child) {
    orderBy = child;
    return this;
  }

  public Query startAt(String value) {
    start = value;
    return this;
  }

  public Query endAt(String value) {
    end = value;
    return this;
  }

  public Query limitToFirst(int limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Calls the listener before returning, unlike Firebase, which calls it later on the main thread.
   */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    Object node;
    try {
      node = database.readTree();
      for (String key : path.split("/")) {
        node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
      }
    } catch (Exception e) {
      listener.onCancelled(new DatabaseError(e.getMessage()));
      return;
    }
    listener.onDataChange(new DataSnapshot(select(node)));
  }

  private Object select(Object node) {
    Map<String, Object> children = new TreeMap<>(Query::compareKeys);
    if (node instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
        children.put(String.valueOf(entry.getKey()), entry.getValue());
      }
    } else if (node instanceof List) {
      List<?> list = (List<?>) node;
      for (int i = 0; i < list.size(); i++) {
        children.put(String.valueOf(i), list.get(i));
      }
    } else {
      return node;
    }
    List<Map.Entry<String, Object>> entries = new ArrayList<>(children.entrySet());
    if (orderBy != null) {
      entries.removeIf(entry -> !inRange(orderValue(entry.getValue())));
      entries.sort(Comparator.comparing(entry -> orderValue(entry.getValue())));
    }
    Map<String, Object> result = new LinkedHashMap<>();
    for (Map.Entry<String, Object> entry : entries.subList(0, Math.min(limit, entries.size()))) {
      result.put(entry.getKey(), entry.getValue());
    }
    return result;
  }

  /** Keys that are whole numbers come first, in numeric order, then the others as text. */
  private static int compareKeys(String a, String b) {
    boolean aNumber = a.matches("-?\\d{1,18}");
    boolean bNumber = b.matches("-?\\d{1,18}");
    if (aNumber && bNumber) {
      return Long.compare(Long.parseLong(a), Long.parseLong(b));
    }
    return aNumber != bNumber ? (aNumber ? -1 : 1) : a.compareTo(b);
  }

  /**
   * Compares values as text, unlike Firebase, which orders numbers numerically.
   */
  private String orderValue(Object child) {
    Object value = child instanceof Map ? ((Map<?, ?>) child).get(orderBy) : null;
    return value == null ? "" : String.valueOf(value);
  }

  private boolean inRange(String value) {
    return (start == null || value.compareTo(start) >= 0) && (end == null || value.compareTo(end) <= 0);
  }
}
