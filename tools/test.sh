#!/usr/bin/env bash
# Builds the app and runs its tests (Robolectric, SDK 35) against the local replacement server
# (stubs/server on 127.0.0.1:18080, the api.port property), which it starts first and stops on exit.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -pl stubs/server -am package -DskipTests
bash tools/server.sh start 18080
trap 'bash tools/server.sh stop' EXIT
mvn -B test "$@"
