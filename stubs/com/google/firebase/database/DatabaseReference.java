// Stand-in for Firebase's DatabaseReference: a query over every child of a path.
package com.google.firebase.database;

public class DatabaseReference extends Query {

  DatabaseReference(FirebaseDatabase database, String path) {
    super(database, path);
  }
}
