#!/usr/bin/env bash
# Builds the app and runs its tests (Robolectric, SDK 35).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test "$@"
