#!/bin/sh
# Starts the stub backend (stands in for the company's css-account / css-mobile services; see
# src/com/obdanor/stubserver/StubServer.java) on localhost.
# Usage, from anywhere:  stubs/server/run.sh [port, default 18080] [seed file, default stubs/server/seed.json]
set -e
cd "$(dirname "$0")/../.."   # the project root: the seed path is relative to it
REPO="${HOME}/.m2/repository/com/google/code/gson/gson/2.8.9"
GSON="$REPO/gson-2.8.9.jar"
[ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.9
OUT="${STUB_CLASSES:-target/stub-server-classes}"
mkdir -p "$OUT"
javac -nowarn -d "$OUT" -cp "$GSON" $(find stubs/server/src -name '*.java')
exec java -cp "$OUT:$GSON" com.obdanor.stubserver.StubServer "$@"
