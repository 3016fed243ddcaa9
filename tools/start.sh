#!/usr/bin/env bash
# The start: builds the app, starts the local replacement server (stubs/server, 127.0.0.1:18080),
# then opens the launcher activity under Robolectric (tools/start/.../StartApp.kt), prints what the
# screens show and, where Robolectric's native graphics run (x86_64), writes app/target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -pl stubs/server -am package -DskipTests
bash tools/server.sh start 18080
trap 'bash tools/server.sh stop' EXIT
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -B -q -Pstart test -pl app -am -Dstart.graphicsMode=$mode -Dsurefire.failIfNoSpecifiedTests=false
