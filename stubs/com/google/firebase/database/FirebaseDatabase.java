// Stand-in for the Firebase Realtime Database client (a server that can't be had here): the
// database is a JSON tree read from the local file that the system property
// "firebase.database.file" names.
package com.google.firebase.database;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {

  public static final String FILE_PROPERTY = "firebase.database.file";

  private static final FirebaseDatabase instance = new FirebaseDatabase();

  static final Moshi moshi = new Moshi.Builder().build();

  private boolean persistenceEnabled;

  public static FirebaseDatabase getInstance() {
    return instance;
  }

  /**
   * Stored but never read, unlike Firebase, which then caches data on disk.
   */
  public void setPersistenceEnabled(boolean enabled) {
    persistenceEnabled = enabled;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, path);
  }

  /** Reads the whole tree from the file; throws when it is missing or not JSON. */
  Object readTree() throws Exception {
    String path = System.getProperty(FILE_PROPERTY);
    if (path == null) {
      throw new IllegalStateException("No database file set in " + FILE_PROPERTY);
    }
    String json = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    return moshi.adapter(Object.class).fromJson(json);
  }
}
